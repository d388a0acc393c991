/*
 * Single-method contract: an implementer puts its whole unit of work in execute().
 */
package ads.core;

public interface Command {
    void execute();
}
