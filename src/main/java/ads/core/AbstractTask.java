/*
 * Abstract base that adds nothing to Task, so subclasses inherit Task unchanged.
 */
package ads.core;

public abstract class AbstractTask extends Task {}
