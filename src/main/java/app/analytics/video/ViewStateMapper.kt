package app.analytics.video

import org.orbitmvi.orbit.syntax.IntentContext
import app.sponsored.SponsoredGroupEntity
import database.dao.modular.SponsoredDaoImpl
import androidx.sqlite.SQLiteConnection

// kind 0 reduces the video view state; any other kind inserts a sponsored group.
class ViewStateMapper(private val kind: Int, private val first: Any?, private val second: Any?) :
    Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                // Unchecked casts: p0 must be an IntentContext whose state holds a VideoPlayerViewState, or this
                // throws ClassCastException.
                val videoState = (p0 as IntentContext<*>).state as VideoPlayerViewState
                val screenModel = (second as VideoPlayerViewModel).currentVideo
                videoState.copy(videoPlayerState = first as ControlsState, videoScreenModel = screenModel)
            }
            else -> {
                (first as SponsoredDaoImpl).__insertAdapterOfSponsoredGroupEntity.insert(p0 as SQLiteConnection, second as SponsoredGroupEntity)
                // Returns Unit so this branch still yields a value for Function1.
                Unit
            }
        }
    }
}
