/*
 * A subtype of Function that adds no methods; implementers supply invoke.
 */
package ads.core;

public interface InvocableHandler extends Function {
}
