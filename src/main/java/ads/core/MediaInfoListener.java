/*
 * Wraps an app's MediaPlayer info listener. The InfoCallback sees each info event first, and the
 * wrapped listener still runs afterward, even if that callback throws.
 */
package ads.core;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MediaInfoListener extends ListenerWrapper implements MediaPlayer.OnInfoListener {
    public static final String logTag = StringFog.decrypt("", "");
    public final InfoCallback infoCallback;

    public MediaInfoListener(MediaPlayer.OnInfoListener actual, InfoCallback infoListener) {
        super(actual);
        infoCallback = infoListener;
    }

    @Override
    public final boolean onInfo(MediaPlayer player, int whatInfo, int extra) {
        // Catching Throwable also covers Errors, so a failing callback is reported but never stops
        // the app listener.
        try {
            infoCallback.handleInfo(this, player, whatInfo, extra);
        } catch (Throwable error) {
            ErrorReporter.report(logTag, StringFog.decrypt("", ""), error, false);
        }

        Object wrapped = this.delegate;
        if (wrapped != null) {
            // The app listener's return value is passed through unchanged.
            return ((MediaPlayer.OnInfoListener) wrapped).onInfo(player, whatInfo, extra);
        }

        // With no wrapped listener, false tells MediaPlayer the event was not handled.
        return false;
    }
}
