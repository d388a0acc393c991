package ads.core;

// Owner of the protobuf ByteString function.
public final class ByteStringHost {
}
