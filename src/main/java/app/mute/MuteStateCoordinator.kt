package app.mute

import com.torsano.data.settings.theme.MuteMode
import kotlinx.coroutines.flow.asStateFlow

class MuteStateCoordinator(
    val clipMuteStateManager: ClipMuteStateManager,
    val storiesMuteStateManager: StoriesMuteStateManager,
) {

    /**
     * Sync the starting state of the audio to match UX configurations
     */
    fun applyDefaultMuteState(
        context: FeatureFlag,
        defaultMuteStateClips: MuteMode,
        defaultMuteStateStories: MuteMode,
        shouldRevertState: Boolean,
        externalSetDefaultState: Boolean,
    ) {
        // Each context takes its own theme default and its own manager.
        val mute = when (context) {
            FeatureFlag.CLIPS -> defaultMuteStateClips
            FeatureFlag.STORIES -> defaultMuteStateStories
        }
        when (context) {
            FeatureFlag.CLIPS -> clipMuteStateManager.applyThemeMuteDefault(mute, shouldRevertState, externalSetDefaultState)
            FeatureFlag.STORIES -> storiesMuteStateManager.applyThemeMuteDefault(mute, shouldRevertState, externalSetDefaultState)
        }
    }

    /**
     * User or system level interaction to set mute
     */
    fun setMuted(
        mute: Boolean,
        context: FeatureFlag,
        applyToAllContexts: Boolean,
        isUserAction: Boolean,
    ) {
        // Applies to both managers and returns, so the context argument is ignored.
        if (applyToAllContexts) {
            clipMuteStateManager.setMuted(mute, isUserAction)
            storiesMuteStateManager.setMuted(mute, isUserAction)
            return
        }
        when (context) {
            FeatureFlag.CLIPS -> clipMuteStateManager.setMuted(mute, isUserAction)
            FeatureFlag.STORIES -> storiesMuteStateManager.setMuted(mute, isUserAction)
        }
    }

    /**
     * Reads the current mute state
     */
    fun isMuted(context: FeatureFlag): Boolean {
        // Each branch reads the manager's flow value at call time, with no subscription.
        return when (context) {
            FeatureFlag.CLIPS -> clipMuteStateManager.muteState.value
            FeatureFlag.STORIES -> storiesMuteStateManager.muteState.value
        }
    }

    /**
     * Returns the mute state when [overridePlay] is set, otherwise true only
     * for items at position 0 or below
     */
    fun shouldPlayAudio(
        context: FeatureFlag,
        overridePlay: Boolean,
        itemPosition: Int,
    ): Boolean {
        val muteState = when (context) {
            FeatureFlag.CLIPS -> clipMuteStateManager.muteState.value
            FeatureFlag.STORIES -> storiesMuteStateManager.muteState.value
        }
        // With the override, the current mute value is returned as is; without it, only position 0
        // or below gives true, so position 1 gives false whatever the mute state.
        if (overridePlay) return muteState
        return itemPosition <= 0
    }

    /**
     * Exposes the mute state of the given context as a read-only flow
     */
    fun muteStateFlow(context: FeatureFlag) = when (context) {
        // The read-only view keeps callers from writing to the manager's mutable flow.
        FeatureFlag.CLIPS -> clipMuteStateManager.muteState.asStateFlow()
        FeatureFlag.STORIES -> storiesMuteStateManager.muteState.asStateFlow()
    }
}
