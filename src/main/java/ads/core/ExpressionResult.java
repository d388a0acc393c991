package ads.core;

// What a part of a script gives back.
public final class ExpressionResult {
    public final Object value;

    public ExpressionResult(Object value) {
        this.value = value;
    }

    public boolean isTruthy() {
        return value instanceof Boolean ? (Boolean) value : value != null;
    }
}
