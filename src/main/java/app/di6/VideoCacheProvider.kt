package app.di6

import android.content.Context
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import java.io.File
import app.state.holder.ToolbarDataSource
import Sv.b_2
import Sv.d_2

internal class VideoCacheProvider(
    private val depProvider  : Hw.a_2<*>,
    private val caseIndex    : Int
) : d_2<Any> {

    /**
     * Case 0 needs a Context provider; any other case needs a provider of ToolbarDatabase, and a
     * mismatch fails at the cast.
     */
    override fun get(): Any = when (caseIndex) {
        0 -> {
            val ctx = (depProvider as b_2<*>).a as Context
            o8.t_2(
                File(ctx.cacheDir, "storyteller_video_cache"),
                o8.p_2(),
                m8.b_2(ctx.applicationContext, "exoplayer_internal.db", null, 1)
            )
        }
        else -> {
            val toolbarDb = depProvider.get() as ToolbarDatabase
            ToolbarDataSource(toolbarDatabase = toolbarDb)
        }
    }
}
