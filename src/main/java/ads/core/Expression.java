package ads.core;

import java.util.Arrays;

// A block of a script: its parts run in order, and the last one's result is the block's.
public class Expression {
    public final ExpressionPart[] parts;

    public Expression(ExpressionPart[] parts) {
        this.parts = parts;
    }

    public int getLength() {
        int length = 0;
        for (ExpressionPart part : parts) {
            length += part.getLength();
        }
        return length;
    }

    public ExpressionResult evaluate(EvalContext ctx, CallContext callCtx) throws Throwable {
        ExpressionResult result = new ExpressionResult(null);
        for (ExpressionPart part : parts) {
            result = part.resolve(ctx, callCtx);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Expression && Arrays.equals(parts, ((Expression) o).parts);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(parts);
    }
}
