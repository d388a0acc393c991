/*
 * Single-valued kind that ErrorNotifyTask hands to an ErrorListener with the page name.
 */
package ads.core;

public enum ErrorKind {
    FAILED
}
