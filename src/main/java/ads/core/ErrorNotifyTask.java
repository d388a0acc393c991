/*
 * A task that, when executed, calls the listener's onError with the page name and kind captured at
 * construction.
 */
package ads.core;

public final class ErrorNotifyTask extends Task {
    public final ErrorListener listener;
    public final String pageName;
    public final ErrorKind kind;

    public ErrorNotifyTask(ErrorListener listener, String pageName, ErrorKind kind) {
        this.listener = listener;
        this.pageName = pageName;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        this.listener.onError(this.pageName, this.kind);
    }
}
