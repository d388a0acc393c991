package ads.core;

// The hook on a media player whose event a PlayerCallback hears.
public class PlayerHandle {
}
