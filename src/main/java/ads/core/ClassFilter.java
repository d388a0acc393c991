/*
 * Base for predicates deciding whether an EventHandler matches, holding a target class fixed at
 * construction.
 */
package ads.core;

public abstract class ClassFilter {
    public final Class targetType;

    public ClassFilter(Class targetType) {
        this.targetType = targetType;
    }

    public abstract boolean matches(EventHandler handler);
}
