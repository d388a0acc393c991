package ads.core;

import android.media.MediaPlayer;

// Hears an event of a media player.
public interface PlayerCallback {
    void onPlayerEvent(PlayerHandle playerHandle, MediaPlayer player);
}
