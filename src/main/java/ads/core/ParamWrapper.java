/*
 * Immutable wrapper that carries one CallContext into handler invoke calls.
 */
package ads.core;

public final class ParamWrapper
{
    public final CallContext node;
    
    public ParamWrapper(final CallContext node) {
        this.node = node;
    }
}
