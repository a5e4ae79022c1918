/*
 * Rebuilds the video player whenever it receives a PlayerState. It tears down the current
 * ExoPlayer, creates a new one with the same audio session and the current can-play flag, then
 * reloads the current video URL. A null state leaves the player untouched.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import storyteller.player.ApplyPlayerConfig;
import storyteller.player.PlayerState;
import storyteller.player.StorytellerPlayerBase;
import storyteller.player.StorytellerPlayerImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class MediaSourceReloader extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Per-invocation input; the first argument of invoke is not used, and null here means there is
    * nothing to reload.
    */
   public PlayerState mediaItem;
   public final VideoPageViewModel state;

   public MediaSourceReloader(VideoPageViewModel state, Continuation completion) {
      super(3, completion);
      this.state = state;
   }

   @Override
   public final Object invoke(Object flag, Object playerState, Object completion) {
      PlayerState item = (PlayerState)playerState;
      MediaSourceReloader reloader = new MediaSourceReloader(this.state, (Continuation)completion);
      reloader.mediaItem = item;
      return reloader.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      if (this.mediaItem == null) {
         return Unit.INSTANCE;
      } else {
         VideoPageViewModel state = this.state;
         StorytellerPlayerBase videoPlayer = state.getStorytellerPlayer();
         boolean isComplete = ((Boolean)state.getCanPlayFlow().getValue()).booleanValue();
         // The player must be a StorytellerPlayerImpl; any other implementation throws a
         // ClassCastException here.
         StorytellerPlayerImpl playerImpl = (StorytellerPlayerImpl)videoPlayer;
         // The pending seek is reset to zero and the owner cleared before the old player is
         // released.
         playerImpl.pendingSeek = 0L;
         playerImpl.ownerIdState.setValue(null);
         ExoPlayer exoPlayer = playerImpl.player;
         // The new player reuses the audio session of the one being released
         int audioSessionId;
         if (exoPlayer != null) {
            audioSessionId = exoPlayer.getAudioSessionId();
         } else {
            // Without a live player there is no session to carry over, so zero is passed.
            audioSessionId = 0;
         }

         // Order matters: the session id is read above, before release, while the old player still
         // exists.
         playerImpl.release();
         playerImpl.isBound = false;
         ApplyPlayerConfig config = new ApplyPlayerConfig(playerImpl, audioSessionId, isComplete);
         playerImpl.player = playerImpl.createPlayer(playerImpl.appContext, false, config);
         String videoUrl = playerImpl.getVideoUrl$app();
         // Only reloads when a URL is known; otherwise the new player is left with no video
         // loaded.
         if (videoUrl != null) {
            playerImpl.loadVideo$app(videoUrl);
         }

         return Unit.INSTANCE;
      }
   }
}
