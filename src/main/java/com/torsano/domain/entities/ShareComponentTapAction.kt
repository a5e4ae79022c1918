package com.torsano.domain.entities

/**
 * A tap on an action; [ActionType] names what the action does, as the UI sees it.
 */
class ShareComponentTapAction {

    enum class ActionType {
        WEB,
        EXTERNAL_APP,
        IN_APP,
        STORE,
        SHARE,
        SHEET,
        STORY,
        STORY_CATEGORY,
        CLIP,
        CLIP_COLLECTION,
        NONE
    }
}
