package app.player3

import com.getstoryteller.media3.common.util.Assertions
import C8.p_2
import android.content.Context
import com.getstoryteller.media3.exoplayer.ExoPlayer
import o8.d_2
import q8.g_2

internal class ExoPlayerFactory(
	private val context: Context,
	private val playerConfig: d_2.a_2,
) : PlayerProvider {
	
	/**
	 * Built lazily once per factory, so every player from this factory shares one cache provider.
	 */
	private val cacheProvider: p_2 by lazy {
		p_2(context).apply {
			b = playerConfig
			// Switching to another factory drops the cached delegate factories
			val loader = a
			// Compares by reference: only a different config object clears the cached delegates,
			// an equal copy still does.
			if (playerConfig !== loader.d) {
				loader.d = playerConfig
				loader.b.clear()
				loader.c.clear()
			}
		}
	}
	
	private val dataSourceProvider : g_2 by lazy {
		g_2(context).apply { c = true }
	}
	
	/**
	 * Every read builds a new player; callers must keep and release the instance themselves.
	 */
	override val player: ExoPlayer
		get() {
			val builder = ExoPlayer.Builder(context)
			builder.c(dataSourceProvider)
			builder.b(cacheProvider)
			Assertions.checkState(!builder.w)
			builder.m = 2
			return builder.a().apply {
				h(1)
				// Players start silent; sound must be enabled explicitly by the caller.
				setVolume(0f)
			}
		}
}
