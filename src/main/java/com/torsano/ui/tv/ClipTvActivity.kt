package com.torsano.ui.tv

import android.os.Bundle
import androidx.activity.compose.setContent
import app.branetra.ClipKey
import app.tv.clips.ClipTvScreen

/**
 * The clip screen on TVs (leanback devices): StorytellerClipsEntryPointViewModel starts it with the
 * ARG_CLIP_COLLECTION_ID, ARG_CLIP_ID and ARG_ANALYTICS_CONTEXT extras instead of ClipNavigator's
 * phone/tablet activities. It shows the TV clip screen (app.tv.clips.ClipTvScreen) over the
 * collection's clips, keyed to this activity as the phone clip lists are.
 */
class ClipTvActivity : androidx.appcompat.app.AppCompatActivity() {
    /**
     * The focused clip's id; empty until the screen reports one (app.tv.clips.ActiveClipListener).
     */
    var activeClipId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val collection = intent.getStringExtra("ARG_CLIP_COLLECTION_ID").orEmpty()
        setContent {
            ClipTvScreen(this, ClipKey(collection = collection, hashCodeActivity = hashCode()))
        }
    }
}
