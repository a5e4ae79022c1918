package tv.belsario.api

import androidx.annotation.IntDef

/**
 * Holds one of the StatusCode constants; any other int still constructs and describes itself as
 * "Generic".
 */
class BelsarioStatus(@StatusCode var statusCode: Int = GENERIC) {
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        SDK_NOT_INITIALIZED,
        CONFIG_FORCES_TO_PLAY_ON_PHONE,
        VIDEO_EXCLUDED_FROM_SMART_PLAY,
        FAILED_TO_RESOLVE_METADATA,
        USER_SELECTED_PLAY_ON_PHONE,
        FAILED_TO_RESOLVE_STREAM_INFO,
        GENERIC
    )
    /**
     * Lint-only guard on Int parameters; the constants' values 0..6 are what callers and this
     * class compare against, so renumbering changes their meaning.
     */
    annotation class StatusCode

    override fun toString(): String {
        return describeStatus()
    }

    private fun describeStatus(): String {
        when (statusCode) {
            SDK_NOT_INITIALIZED -> return "SDKNotInitialized"
            CONFIG_FORCES_TO_PLAY_ON_PHONE -> return "ConfigForcesToPlayOnPhone"
            VIDEO_EXCLUDED_FROM_SMART_PLAY -> return "VideoExcludedFromSmartPlay"
            FAILED_TO_RESOLVE_METADATA -> return "FailedToResolveMetadata"
            USER_SELECTED_PLAY_ON_PHONE -> return "UserSelectedPlayOnPhone"
            FAILED_TO_RESOLVE_STREAM_INFO -> return "FailedToResolveStreamInfo"
            GENERIC -> return "Generic"
        }
        // Reached for an int outside the listed codes, so toString never fails on an unknown
        // value.
        return "Generic"
    }

    companion object {
        const val SDK_NOT_INITIALIZED = 0
        const val CONFIG_FORCES_TO_PLAY_ON_PHONE = 1
        const val VIDEO_EXCLUDED_FROM_SMART_PLAY = 2
        const val FAILED_TO_RESOLVE_METADATA = 3
        const val USER_SELECTED_PLAY_ON_PHONE = 4
        const val FAILED_TO_RESOLVE_STREAM_INFO = 5
        const val GENERIC = 6
    }
}
