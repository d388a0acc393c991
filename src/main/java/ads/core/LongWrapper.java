/*
 * ValueWrapper for a Long value, adding no behaviour of its own.
 */
package ads.core;

public final class LongWrapper extends ValueWrapper {

   public LongWrapper(Long value) {
      super(value);
   }
}
