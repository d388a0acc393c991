/*
 * An Interceptor under its own type, adding no members.
 */
package ads.core;

public interface ServiceResolver extends Interceptor {
}
