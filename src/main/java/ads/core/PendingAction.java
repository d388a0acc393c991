/*
 * A step held back and carried on through proceed.
 */
package ads.core;

public interface PendingAction {
    void proceed();
}
