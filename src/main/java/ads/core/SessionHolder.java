/*
 * Holds one Session, fixed when the holder is built.
 */
package ads.core;

public final class SessionHolder {
    public final Session session;

    public SessionHolder(Session session) {
        this.session = session;
    }
}
