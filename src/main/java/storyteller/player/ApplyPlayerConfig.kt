package storyteller.player

import androidx.media3.exoplayer.ExoPlayer

/**
 * The set-up that StorytellerPlayerImpl.createPlayer runs on a player it makes in place of a released
 * one: the new player is attached to the view the impl still renders into (if that view is alive) and
 * takes over the repeat mode and the play-when-ready state of the player it replaces.
 */
internal class ApplyPlayerConfig(
    private val owner: StorytellerPlayerImpl,
    private val repeatMode: Int,
    private val playWhenReady: Boolean,
) : (ExoPlayer) -> Unit {
    override fun invoke(player: ExoPlayer) {
        owner.viewRef.get()?.let { view ->
            owner.attachPlayer(player, view)
        }
        player.repeatMode = repeatMode
        player.playWhenReady = playWhenReady
    }
}
