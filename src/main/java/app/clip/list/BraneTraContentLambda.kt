/*
 * Holds every argument of one ClipListScreen call as properties, so the call can be passed around
 * as a composable function value and run again. Invoking the object forwards the fields unchanged
 * to ClipListScreen. All fields are vals, so one instance passes the same values and references on
 * every invocation; different arguments need a new instance.
 */
package app.clip.list

import androidx.compose.runtime.Composable
import app.category2.FollowCategoryStatusModel
import app.clip.analytics.ClipTrackingState
import app.clip.tabs.ActionHandler
import app.clip.tabs.ApplyClipToState
import app.clip.tabs.DispatchLambda2
import app.clip.tabs.PlaybackStateUpdater
import app.clip.tabs.TriggerActionLauncher
import app.branetra.ClipKey
import app.search.CategoryModel
import audio.focus.StrategyChannelHolder
import clip.navigation.ActionResultCallback
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState

/** Calls [ClipListScreen] again with the captured arguments. */
class BraneTraContentLambda(
    val id: String,
    val clipKey: ClipKey,
    val clipListState: ClipListState,
    val parameters: Map<String, String>,
    val isEnabled: Boolean,
    val category: CategoryModel,
    val clipsState: StorytellerEmbeddedClipsState,
    val channelHolder: StrategyChannelHolder,
    val isActive: Boolean,
    val isVisible: Boolean,
    val position: Int,
    val followStatus: FollowCategoryStatusModel,
    val trackingState: ClipTrackingState,
    val onAction: Function1<*, *>,
    val onOpenedReasonChanged: OnOpenedReasonChanged,
    val selectClipAction: SelectClipAction,
    val onClipVisibleAction: OnClipVisibleAction,
    val onResult: Function2<*, *, *>,
    val actionState: ActionStateState,
    val onChange: Function1<*, *>,
    val triggerActionLauncher: TriggerActionLauncher,
    val clipLoadHandler: ClipLoadHandler,
    val actionClickHandler: ActionClickHandler,
    val secondaryActionHandler: SecondaryActionHandler,
    val actionResultCallback: ActionResultCallback,
    val onBack: Function0<*>,
    val previousClipHandler: PreviousClipHandler,
    val previousClipLambda: PreviousClipLambda,
    val actionHandler: ActionHandler,
    val onRetry: Function0<*>,
    val resetStateAction: ResetStateAction,
    val isSizeChangedAction: IsSizeChangedAction,
    val isSelected: Boolean,
    val openClipHandler: OpenClipHandler,
    val onRemove: Function1<*, *>,
    val removeClipHandler: RemoveClipHandler,
    val applyClipToState: ApplyClipToState,
    val playbackStateUpdater: PlaybackStateUpdater,
    val isExpanded: Boolean,
    val dispatchLambda2: DispatchLambda2,
) : @Composable () -> Unit {
    // The annotation on the override is required because the class implements the composable
    // function type, and only a composable function can call ClipListScreen.
    @Composable
    override fun invoke() {
        // Arguments are positional, so the field order must match ClipListScreen's parameter order
        // exactly. Neighbouring fields of the same type, such as the Boolean flags isActive and
        // isVisible, or the Function0 values onBack and onRetry, would compile if swapped but hand
        // the screen the wrong values.
        ClipListScreen(this.id,this.clipKey,this.clipListState,this.parameters,this.isEnabled,this.category,this.clipsState,this.channelHolder,this.isActive,this.isVisible,this.position,this.followStatus,this.trackingState,this.onAction,this.onOpenedReasonChanged,this.selectClipAction,this.onClipVisibleAction,this.onResult,this.actionState,this.onChange,this.triggerActionLauncher,this.clipLoadHandler,this.actionClickHandler,this.secondaryActionHandler,this.actionResultCallback,this.onBack,this.previousClipHandler,this.previousClipLambda,this.actionHandler,this.onRetry,this.resetStateAction,this.isSizeChangedAction,this.isSelected,this.openClipHandler,this.onRemove,this.removeClipHandler,this.applyClipToState,this.playbackStateUpdater,this.isExpanded,this.dispatchLambda2)
    }
}
