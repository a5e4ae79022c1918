package app.lifecycle3

import android.net.Uri
import com.getstoryteller.media3.exoplayer.ExoPlayer
import java.util.Collections
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PlayerSetupEffect(
    val zoomer: ExoPlayer,
    val context: String?,
    val vinosValve: androidx.compose.runtime.MutableLongState
) : Lambda<PlayerSetupDisposableEffectResult>(1),
    Function1<androidx.compose.runtime.DisposableEffectScope, PlayerSetupDisposableEffectResult> {

    /**
     * Builds a media item from the optional URL and loads it into the player.
     */
    override fun invoke(disposableEffect: androidx.compose.runtime.DisposableEffectScope): PlayerSetupDisposableEffectResult {
        val itemFlags = h8.s_2.g
        val clippingBuilder = h8.s_2.a_2.a_3()
        val emptyMap = com.google.common.collect.ImmutableMap.of<Any, Any>()
        val emptyListBuilder = com.google.common.collect.ImmutableList.of<Any>()
        val emptyImmutableList = com.google.common.collect.ImmutableList.of<Any>()
        val streamKeys = Collections.EMPTY_LIST
        val subtitles = com.google.common.collect.ImmutableList.of<Any>()
        val liveBuilder = h8.s_2.d_2.a_2()
        val requestMetadata = h8.s_2.f_2.a
        val url = context
        // A null URL yields a media item without a local configuration.
        val uri = if (url == null) null else Uri.parse(url)
        val localConfiguration =
            if (uri != null) h8.s_2.e_2(uri, null, null, streamKeys, subtitles, -9223372036854775807L) else null
        val source = h8.s_2(
            "",
            h8.s_2.b_2(clippingBuilder),
            localConfiguration,
            h8.s_2.d_2(liveBuilder),
            h8.u_2.y,
            requestMetadata
        )

        val t = zoomer
        // Order matters: the source is set, then prepared, then play-when-ready is set.
        t.T(source)
        t.a()
        t.o(true)
        // A stored position is restored only when it is positive, so zero leaves playback at the
        // start.
        if (vinosValve.longValue > 0L) {
            val qvinosValve_1 = vinosValve
            t.e(qvinosValve_1.longValue)
        }
        return PlayerSetupDisposableEffectResult(t, vinosValve)
    }

}
