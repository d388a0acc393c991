/*
 * Declares no methods, so implementing it adds no behavior by itself.
 */
package ads.core;

public interface EventHandler
{
}
