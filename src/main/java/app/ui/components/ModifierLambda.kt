/*
 * Backs three unrelated lambdas with one class, casting the captured object and the argument by
 * kind, so a wrong pairing fails with ClassCastException only when invoked. Kind 0 scales drawn
 * content about its centre. Kind 1 reads a clip view model's current UI state and sends one of two
 * analytics events. Every other kind copies shadow settings from an element into a graphics layer
 * scope.
 */
package app.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.clip.tabs.ClipTabsViewModel
import app.branetra.ClipModel
import app.clip.analytics.FollowableCategoriesLimitsHolder
import activity.UserActivityEvents

// Shared lambda class; `kind` selects the body: a scaled content draw, a category
// follow/limit analytics call, or the shadow graphics-layer setup.
class ModifierLambda(
    private val captured: Any,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val drawScope = p1 as ContentDrawScope
                // The scale factor is read from the captured State on every draw, so a change to
                // that state shows on the next frame; 0.5 halves the content and 1 leaves it
                // unchanged.
                val alpha = (captured as State<Number>).value.toFloat()
                val pivot = drawScope.center
                val drawContext = drawScope.drawContext
                // snapshots the scope, applies the scale transform on top, runs the nested
                // drawContent block, then restores - standard "modify transform for content" wrapper
                val saved = drawContext.size
                // Saving before the transform and restoring in finally keeps the scale from
                // leaking into later drawing, even if drawContent throws; the draw size is put
                // back the same way.
                drawContext.canvas.save()
                try {
                    // The pivot is the draw area's centre: for a 200 by 100 area, a factor of 0.5
                    // draws the content at 100 by 50, still centred on (100, 50).
                    drawContext.transform.scale(alpha, alpha, pivot)
                    drawScope.drawContent()
                } finally {
                    drawContext.canvas.restore()
                    drawContext.size = saved
                }
            }

            1 -> {
                // reads the latest clip/tab state and logs either a category follow or a
                // follow-limit event for the current clip's category
                val clipModel = p1 as ClipModel
                // Nothing is logged unless the UI state holds a current clip whose
                // firstClipCategory is non-null.
                val vm = captured as ClipTabsViewModel
                val clip = vm.uiStateFlow.value.currentClip
                if (clip != null) {
                    val category = clip.firstClipCategory
                    if (category != null) {
                        val state = vm.uiStateFlow.value
                        // Statuses and limits are built from the follow-status and braneTra models
                        // of the current UI state, then looked up by the category's type.
                        val followableMap = FollowableCategoriesLimitsHolder.from(
                            state.followCategoryStatusModel,
                            state.braneTraModel
                        )
                        val status = followableMap.getCategoryStatus(category.type)
                        val canFollowMore = status?.canFollowMoreCategories
                        val limit = followableMap.getCategoryLimit(category.type)
                        // A null status counts as unable to follow more. In that case a non-null
                        // limit logs the limit-shown event, and with both null nothing is sent.
                        // Example: canFollowMoreCategories true logs a follow whatever the limit
                        // holds.
                        if (canFollowMore == true) {
                            val initFlag = clip.initFlag
                            val collection = vm.clipKey.collection
                            val tabType = vm.uiStateFlow.value.currentTabType
                            val adDuration = vm.getAdDurationSeconds()
                            val isSelected = clip.isSelected
                            val muted = vm.computeMuteState()
                            // The screen name is the fixed string "Category Screen"; the mute
                            // state comes from computeMuteState at the moment of the call.
                            vm.clipAnalyticsManager.onCategoryFollowed(
                                category,
                                clip,
                                initFlag,
                                collection,
                                "Category Screen",
                                tabType,
                                adDuration,
                                vm.categoryModel,
                                isSelected,
                                muted,
                                vm.extraParams
                            )
                        } else if (limit != null) {
                            val initFlag = clip.initFlag
                            val collection = vm.clipKey.collection
                            val tabType = vm.uiStateFlow.value.currentTabType
                            val adDuration = vm.getAdDurationSeconds()
                            val isSelected = clip.isSelected
                            // The dialog action may be null, in which case its label and url are
                            // sent as null alongside the dialog copy.
                            val action = limit.dialogAction
                            UserActivityEvents.logCategoryLimitShown(
                                vm.clipAnalyticsManager,
                                clip,
                                initFlag,
                                collection,
                                vm.categoryModel,
                                tabType,
                                adDuration,
                                isSelected,
                                false,
                                action?.label,
                                action?.url,
                                limit.dialogCopy,
                                "Category Screen",
                                vm.extraParams
                            )
                        }
                    }
                }
            }

            else -> {
                val element = p1 as GraphicsLayerScope
                val graphicsLayer = captured as ShadowGraphicsLayerElement
                // The elevation is a Dp converted with the layer scope's density; for example, 4
                // dp at density 2.5 gives a 10 px shadow elevation.
                val elevation = with(element) { graphicsLayer.elevation.toPx() }
                element.shadowElevation = elevation
                // Shape, the clip flag and both shadow colours are copied unchanged from the
                // element.
                element.shape = graphicsLayer.shape
                element.clip = graphicsLayer.clip
                element.ambientShadowColor = graphicsLayer.ambientColor
                element.spotShadowColor = graphicsLayer.spotColor
            }
        }
    }
}
