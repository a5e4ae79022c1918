package com.torsano.domain.ads.ports

import android.app.Activity
import android.content.Context
import com.torsano.domain.entities.theme.builders.UiTheme
import java.lang.ref.WeakReference

/**
 * Where an ad is requested and shown: the screen (its context and activity, held weakly), the
 * theme, the player's sound and layout flags, and the story page or clip it is for. A module
 * skips a request whose context is no longer [isActive] (its screen went away).
 */
class AdContext(
    val context: Context,
    activity: Activity?,
    val uiTheme: UiTheme?,
    val isStory: Boolean,
    val isMuted: Boolean,
    val showMuteButton: Boolean,
    val clipsActionButtonFullWidth: Boolean,
    val isEmbeddedClips: Boolean,
    @Volatile var isActive: Boolean
) {
    private val activityRef = WeakReference(activity)

    val activity: Activity?
        get() = activityRef.get()

    var storyId: String? = null
        private set

    var pageId: String? = null
        private set

    var clipId: String? = null
        private set

    /** Names the story page or the clip that the ad of this context is for. */
    fun setDesignatedEntity(storyId: String? = null, pageId: String? = null, clipId: String? = null) {
        this.storyId = storyId
        this.pageId = pageId
        this.clipId = clipId
    }
}
