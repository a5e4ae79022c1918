package com.torsano.ui.tv

/**
 * The clip screen on TVs (leanback devices): StorytellerClipsEntryPointViewModel starts it with the
 * ARG_CLIP_COLLECTION_ID, ARG_CLIP_ID and ARG_ANALYTICS_CONTEXT extras instead of ClipNavigator's
 * phone/tablet activities. A plain stand-in: its screen (app.tv.clips.ClipTvScreen2) is not built yet.
 */
class ClipTvActivity : androidx.appcompat.app.AppCompatActivity() {
    /**
     * The focused clip's id; empty until the screen reports one (app.tv.clips.ActiveClipListener).
     */
    var activeClipId = ""
}
