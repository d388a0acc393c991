/*
 * A Function under another name, declaring nothing of its own.
 */
package ads.core;

public interface ArgsHandler extends Function {
}
