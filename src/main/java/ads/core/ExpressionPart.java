package ads.core;

// A part of a script block; parts of one class are equal unless a subclass compares more.
public abstract class ExpressionPart {
    public int getLength() {
        return 1;
    }

    public int getDepth(EvalContext ctx) {
        return 0;
    }

    public abstract ExpressionResult resolve(EvalContext ctx, CallContext callCtx) throws Throwable;

    @Override
    public boolean equals(Object o) {
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
