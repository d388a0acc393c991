/*
 * Captures a script function, the frame it was set up in and the call's extra arguments, so that a
 * media player's info event can run that function later.
 */
package ads.core;

import android.media.MediaPlayer;

import java.util.List;

// Dispatches a media player's info event to a script function with the call's arguments.
public class InfoCallback {
    public final MediaBridge bridge;
    public final Dispatcher dispatcher;
    /**
     * Frame the callback was made in; its target is the scope the function body runs against.
     */
    public final EvalContext session;
    public final CallContext context;
    public final List arguments;

    public InfoCallback(MediaBridge bridge, Dispatcher dispatcher, EvalContext session, CallContext context, List arguments) {
        this.bridge = bridge;
        this.dispatcher = dispatcher;
        this.session = session;
        this.context = context;
        this.arguments = arguments;
    }

    public void handleInfo(MediaInfoListener listener, MediaPlayer player, int whatInfo, int extra) {
        // The stored arguments and the event's four values go through MediaBridge.buildArguments
        // to form the argument list; dispatch runs the body in a new frame under session, and its
        // result is dropped.
        dispatcher.dispatch(session, session.target, context,
                MediaBridge.buildArguments(bridge, arguments, new Object[]{listener, player, whatInfo, extra}));
    }
}
