/*
 * Helper whose only method always throws IncompatibleClassChangeError and never returns normally.
 */
package ads.core;

public abstract class ErrorFactory {
    public static IncompatibleClassChangeError throwIncompatible() {
        throw new IncompatibleClassChangeError();
    }
}
