// Stand-in for the explorestack ad network's ByteString: only what the files call, its values set by the caller.
package com.explorestack.protobuf;

import java.nio.charset.StandardCharsets;

public class ByteString {
    public byte[] bytes;

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
