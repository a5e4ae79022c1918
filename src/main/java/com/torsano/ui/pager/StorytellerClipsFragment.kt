package com.torsano.ui.pager

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import app.player.ClipsArgumentProvider
import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import kotlinx.serialization.json.Json

/**
 * Embedded clips fragment; its state is built from the fragment arguments by ClipsArgumentProvider.
 */
@Keep
class StorytellerClipsFragment : Fragment() {

    internal val embeddedState: StorytellerEmbeddedClipsState by lazy {
        ClipsArgumentProvider(this, 2)() as StorytellerEmbeddedClipsState
    }

    /** Callbacks for the host of the clips: data loading and the top-level back press. */
    interface Listener {
        fun onDataLoadStarted()

        fun onDataLoadComplete(isSuccess: Boolean, error: StorytellerError?, dataCount: Int)

        fun onTopLevelBackPressed(): Boolean
    }

    @Keep
    companion object {
        /** Decodes the ARG_THEME argument; unknown keys in the theme JSON are skipped. */
        val json = Json {
            ignoreUnknownKeys = true
        }
    }
}
