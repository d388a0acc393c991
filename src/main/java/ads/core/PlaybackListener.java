/*
 * Player callback that forwards each player event to a Dispatcher, reusing the bridge, session,
 * call context and base arguments captured at construction.
 */
package ads.core;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackListener implements PlayerCallback {

   public final MediaBridge wrapper;
   public final Dispatcher handler;
   public final EvalContext session;
   public final CallContext context;
   public final List arguments;


   public PlaybackListener(MediaBridge wrapper, Dispatcher handler, EvalContext session, CallContext context, List arguments) {
      this.wrapper = wrapper;
      this.handler = handler;
      this.session = session;
      this.context = context;
      this.arguments = arguments;
   }

   @Override
   public void onPlayerEvent(PlayerHandle playerHandle, MediaPlayer player) {
      Dispatcher handler = this.handler;
      EvalContext session = this.session;
      CallContext context = this.context;
      // The listener itself, the player handle and the MediaPlayer are given to
      // MediaBridge.buildArguments as extra values next to the stored arguments, and the call is
      // dispatched to session.target.
      ArrayList callArguments = MediaBridge.buildArguments(this.wrapper, this.arguments, new Object[]{this, playerHandle, player});
      handler.dispatch(session, session.target, context, callArguments);
   }
}
