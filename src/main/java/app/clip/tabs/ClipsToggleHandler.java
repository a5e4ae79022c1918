/*
 * Flow collector that reacts to each emitted mute value for the clips feature. It stores the value
 * in the global mute manager and requests audio focus when unmuting from a muted state. When the
 * value differs from the previous mute state, it reports the toggle to ad analytics or clip
 * analytics, depending on whether the current clip is an ad. The previous state has to be read
 * before setMuted overwrites it.
 */
package app.clip.tabs;

import com.torsano.data.settings.theme.SettingsTheme;

import app.mute.FeatureFlag;
import app.branetra.ClipKey;
import app.branetra.ClipModel;
import activity.AdEventTracker;
import activity.StorytellerClipEventLogger;
import ui.common.TimeUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ClipsToggleHandler implements FlowCollector {
    public final ClipTabsViewModel viewModel;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Boolean isMuted = (Boolean) value;
        ClipTabsViewModel clipTabsViewModel = this.viewModel;
        FeatureFlag featureFlag = FeatureFlag.CLIPS;

        // phase2 is the mute state before this emission, which is why it is read ahead of
        // setMuted.
        boolean phase2 = clipTabsViewModel.globalMuteStateManager.isMuted(featureFlag);
        Object currentState = clipTabsViewModel.uiState.getValue();

        SettingsTheme theme = ((ClipTabsState) currentState).getSettingsTheme();
        // A missing settings theme makes both showMuteToggle and persistMuteState false.
        boolean showMuteToggle = theme != null ? theme.isShowMuteToggle() : false;

        currentState = clipTabsViewModel.uiState.getValue();
        theme = ((ClipTabsState) currentState).getSettingsTheme();
        boolean persistMuteState = theme != null ? theme.isPersistMuteState() : false;

        clipTabsViewModel.globalMuteStateManager.setMuted(isMuted.booleanValue(), featureFlag, showMuteToggle, persistMuteState);

        // Focus is requested only on a muted-to-unmuted change, for example phase2 true and
        // isMuted false.
        if (phase2 && !isMuted.booleanValue()) {
            clipTabsViewModel.audioFocusManager.requestFocus();
        }

        // Analytics fire only when the value actually changes; re-emitting the current state or
        // having no current clip logs nothing.
        if (phase2 != isMuted.booleanValue()) {
            kotlinx.coroutines.flow.StateFlow uiStateFlow = clipTabsViewModel.uiStateFlow;

            ClipModel currentClip = ((ClipTabsState) uiStateFlow.getValue()).getCurrentClip();

            if (currentClip != null) {
                if (currentClip.isAd()) {
                    ClipModel adClip = ((ClipTabsState) uiStateFlow.getValue()).getCurrentClip();

                    // The clip is re-read from the flow, and orZero turns a null position into 0
                    // if the clip is gone by now.
                    int timeValue = TimeUtils.orZero(adClip != null ? Integer.valueOf(adClip.getPosition()) : null);

                    String collection = clipTabsViewModel.clipKey.getCollection();

                    ClipKey.ClipType clipType = ((ClipTabsState) uiStateFlow.getValue()).getCurrentTabType();

                    int duration = clipTabsViewModel.getAdDurationSeconds();

                    boolean muteState = clipTabsViewModel.computeMuteState();

                    // The clip's last error is passed as the first argument to the ad mute
                    // tracker.
                    String errorMessage = currentClip.getLastError();

                    ((AdEventTracker) clipTabsViewModel.clipAdsAnalyticsManager).trackAdMuteToggle(errorMessage, collection, timeValue, currentClip,
                            clipTabsViewModel.categoryModel, clipType, duration, muteState,
                            clipTabsViewModel.extraParams);
                } else {
                    // The non-ad branch mirrors the ad branch but also passes the clip's selection
                    // state, and sends the event to the clip logger.
                    ClipModel nonAdClip = ((ClipTabsState) uiStateFlow.getValue()).getCurrentClip();

                    int timeValue2 = TimeUtils.orZero(nonAdClip != null ? Integer.valueOf(nonAdClip.getPosition()) : null);

                    String collection2 = clipTabsViewModel.clipKey.getCollection();

                    ClipKey.ClipType clipType2 = ((ClipTabsState) uiStateFlow.getValue()).getCurrentTabType();

                    int duration2 = clipTabsViewModel.getAdDurationSeconds();

                    boolean isSelected = currentClip.isSelected();

                    boolean muteState2 = clipTabsViewModel.computeMuteState();

                    ((StorytellerClipEventLogger) clipTabsViewModel.clipAnalyticsManager).onClipMuteToggled(currentClip,
                            timeValue2, collection2, clipTabsViewModel.categoryModel, clipType2,
                            duration2, isSelected, muteState2, clipTabsViewModel.extraParams);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ClipsToggleHandler(ClipTabsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
