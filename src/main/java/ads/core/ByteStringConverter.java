/*
 * Decodes a protobuf ByteString into text as a Function: invoke casts the first argument to
 * ByteString and returns its UTF-8 string.
 */
package ads.core;

import com.explorestack.protobuf.ByteString;

import java.util.ArrayList;

public final class ByteStringConverter implements Function {

    public final ByteStringHost owner;

    public ByteStringConverter(ByteStringHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper wrapper) {
        ByteString string = (ByteString) args.get(0);
        return string.toStringUtf8();
    }

}
