/*
 * Expression node that evaluates a primary expression and, if it throws, evaluates a fallback with
 * the caught error bound to a variable, much like try/catch. Each branch runs in a fresh child
 * EvalContext of the caller's context. When the fallback path runs, the node adds itself to the
 * caller's visited set, and getDepth reads that set.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashMap;

public final class FallbackExpression extends ExpressionPart {

    public final Expression primary;
    public final Expression fallback;
    public final ErrorKey errorKey;

    public FallbackExpression(Expression primary, Expression fallback, ErrorKey errorKey) {
        this.primary = primary;
        this.fallback = fallback;
        this.errorKey = errorKey;
    }

    @Override
    public final int getLength() {
        // Length combines both branches minus one; for example, branches of length 3 and 2 give 4.
        return primary.getLength()
                + fallback.getLength()
                - 1;
    }

    @Override
    public final int getDepth(EvalContext ctx) {
        // Returns one less than the primary's length only after resolve has taken the fallback
        // path in this context; otherwise it returns 0.
        return ctx.visited.contains(this) ? primary.getLength() - 1 : 0;
    }

    @Override
    public final ExpressionResult resolve(EvalContext ctx, CallContext callCtx) throws Throwable {
        Throwable pException = null;
        if (primary != null) {
            try {
                // A primary that returns normally ends resolve here. A null primary leaves no
                // recorded exception and falls to the empty result at the end.
                return primary.evaluate(new EvalContext(new HashMap(), ctx, false), callCtx);
            } catch (Throwable e) {
                pException = e;
            }
        }

        // evaluate the fallback with the caught error bound to errorKey
        if (pException != null && fallback != null) {
            // Marks this node in the caller's context so that getDepth reflects that the fallback
            // ran.
            ctx.visited.add(this);
            HashMap fallbackVars = new HashMap<>();
            if (errorKey != null) {
                // Without an errorKey, the fallback still runs, but the caught error is not
                // visible to it.
                fallbackVars.put(KeyUtil.of(errorKey.name), pException);
            }
            // If the fallback throws, that error propagates to the caller; there is no second
            // level of catching.
            return fallback.evaluate(new EvalContext(fallbackVars, ctx, false), callCtx);
        }
        // Reached when primary is null, or when primary threw and there is no fallback; in that
        // case the exception is discarded and a null result is returned.
        return new ExpressionResult(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;

        FallbackExpression that = (FallbackExpression) o;

        if (primary != null ? !primary.equals(that.primary) : that.primary != null) return false;
        if (fallback != null ? !fallback.equals(that.fallback) : that.fallback != null)
            return false;
        return errorKey != null ? errorKey.equals(that.errorKey) : that.errorKey == null;
    }

    @Override
    public final int hashCode() {
        int result = primary != null ? Arrays.hashCode(primary.parts) : 0;
        result = 31 * result + (fallback != null ? Arrays.hashCode(fallback.parts) : 0);
        result = 31 * result + (errorKey != null ? errorKey.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + primary + StringFog.decrypt("", "") + errorKey + StringFog.decrypt("", "") + fallback;
    }

}
