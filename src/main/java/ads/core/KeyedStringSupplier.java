/*
 * StringSupplier whose resolveKey resolves the key given at construction; the first two strings go
 * to the parent.
 */
package ads.core;

public final class KeyedStringSupplier extends StringSupplier {

   public final String key;


   public KeyedStringSupplier(String first, String second, String key) {
      super(first, second);
      this.key = key;
   }

   @Override
   public String resolveKey() {
      return this.resolve(this.key);
   }
}
