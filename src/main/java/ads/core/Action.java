/*
 * A Runnable under the SDK's own name, declaring no methods.
 */
package ads.core;

public interface Action extends Runnable {
}
