/*
 * Runs one of three unrelated jobs chosen by kind, casting target to the type that job needs, so a
 * target of another type throws ClassCastException. Kind 0 builds and logs a Firebase app start
 * trace metric, kind 1 folds pending text input commands into at most one input restart and one
 * keyboard show or hide, and any other kind moves subtabs between a visible and a clipped group to
 * fit the bar's width.
 */
package app.ui4

import android.view.View
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Constants
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import tabs.SubtabBar
import androidx.compose.ui.text.input.TextInputServiceAndroid

/**
 * Runnable whose work is picked by [kind] and performed on [target].
 */
class ActionRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> { // logs the app start trace together with its per-stage subtraces
                val trace = target as AppStartTrace

                val appStartTrace = TraceMetric.newBuilder()
                appStartTrace.setName(
                    Constants.TraceNames.APP_START_TRACE_NAME.toString()
                )
                appStartTrace.setClientStartTimeUs(trace.a().i)
                appStartTrace.setDurationUs(trace.a().b(trace.s))
                val subtraces = mutableListOf<TraceMetric>()
                val onCreateTrace = TraceMetric.newBuilder()
                onCreateTrace.setName(Constants.TraceNames.ON_CREATE_TRACE_NAME.toString())
                onCreateTrace.setClientStartTimeUs(trace.a().i)
                onCreateTrace.setDurationUs(trace.a().b(trace.q))
                subtraces.add(onCreateTrace.build())
                // The onStart and onResume subtraces are added only when r is non-null, so the
                // metric carries either one or three subtraces.
                if (trace.r != null) {
                    val onStartTrace = TraceMetric.newBuilder()
                    onStartTrace.setName(
                        Constants.TraceNames.ON_START_TRACE_NAME.toString()
                    )
                    onStartTrace.setClientStartTimeUs(trace.q.i)
                    onStartTrace.setDurationUs(trace.q.b(trace.r))
                    subtraces.add(onStartTrace.build())
                    val onResumeTrace = TraceMetric.newBuilder()
                    onResumeTrace.setName(
                        Constants.TraceNames.ON_RESUME_TRACE_NAME.toString()
                    )
                    onResumeTrace.setClientStartTimeUs(trace.r.i)
                    onResumeTrace.setDurationUs(trace.r.b(trace.s))
                    subtraces.add(onResumeTrace.build())
                }
                appStartTrace.addAllSubtraces(subtraces)
                appStartTrace.addPerfSessions(trace.y.a())

                trace.j.c(appStartTrace.build(), ApplicationProcessState.FOREGROUND_BACKGROUND)
            }
            1 -> { // applies the queued text input commands to the input method
                val wrapper = target as TextInputServiceAndroid
                // The callback reference is cleared first, so it is null even when the early
                // return below drops the queue.
                wrapper.frameCallback = null
                // When another view in the same window holds focus and is a text editor, the
                // queued commands are discarded unapplied, so this view neither restarts input nor
                // toggles the keyboard over that editor.
                if (!wrapper.view.isFocused && wrapper.view.rootView.findFocus()?.onCheckIsTextEditor() == true) {
                    wrapper.commandQueue.clear()
                    return
                }

                var needRestartInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val commands = wrapper.commandQueue.content
                for (index in 0 until wrapper.commandQueue.size) {
                    val command = commands[index] as TextInputServiceAndroid.TextInputCommand
                    when (command) {
                        TextInputServiceAndroid.TextInputCommand.StartInput -> {
                            showKeyboard = true
                            needRestartInput = true
                        }

                        TextInputServiceAndroid.TextInputCommand.StopInput -> {
                            showKeyboard = false
                            needRestartInput = false
                        }

                        TextInputServiceAndroid.TextInputCommand.ShowKeyboard, TextInputServiceAndroid.TextInputCommand.HideKeyboard -> {
                            // Show or hide is ignored after a StopInput until a later StartInput;
                            // for example StopInput then ShowKeyboard leaves showKeyboard false.
                            if (needRestartInput != false) {
                                showKeyboard = command === TextInputServiceAndroid.TextInputCommand.ShowKeyboard
                            }
                        }
                    }
                }
                wrapper.commandQueue.clear()
                // A restart caused by StartInput happens before the keyboard changes, while one
                // caused by StopInput happens after it; for example StartInput then HideKeyboard
                // restarts then hides, and a lone ShowKeyboard only shows, with no restart.
                if (needRestartInput == true) {
                    wrapper.imeManager.inputMethodManager.value.restartInput(wrapper.imeManager.view)
                }
                showKeyboard?.let {
                    if (it) {
                        wrapper.imeManager.keyboardVisibilityListener.handler.show()
                    } else {
                        wrapper.imeManager.keyboardVisibilityListener.handler.hide()
                    }
                }
                if (needRestartInput == false) {
                    wrapper.imeManager.inputMethodManager.value.restartInput(wrapper.imeManager.view)
                }
            }
            else -> { // moves subtabs between the visible and the clipped group so that they fit the width
                val wrapper = target as SubtabBar
                // If either group is missing, the layout is left unchanged.
                val unclippedSubtabs = wrapper.unclippedSubtabs ?: return
                val clippedSubtabs = wrapper.clippedSubtabs ?: return
                val availableWidth =
                    wrapper.container.width - wrapper.container.paddingLeft - wrapper.container.paddingRight
                // Every clipped tab except the clipped group's last child moves back to the front
                // of the visible group; taking the second-to-last child each time and inserting at
                // index 0 keeps their order, e.g. clipped A, B, X gives visible A, B, ... and
                // clipped X.
                while (clippedSubtabs.childCount > 1) {
                    val tab = clippedSubtabs.getChildAt(clippedSubtabs.childCount - 2)
                    clippedSubtabs.removeViewAt(clippedSubtabs.childCount - 2)
                    unclippedSubtabs.addView(tab, 0)
                }
                val clipSubtabsSpace = wrapper.clipSubtabsSpace
                clipSubtabsSpace?.visibility = View.GONE
                // The sum covers the leading tab and every visible tab except the visible group's
                // last child, which is never measured or moved.
                var tabsWidth: Int = SubtabBar.widthOf(wrapper.leadingTab)
                for (i in 0 until (unclippedSubtabs.childCount - 1)) {
                    val tab = unclippedSubtabs.getChildAt(i)
                    tabsWidth += SubtabBar.widthOf(tab)
                }
                if (tabsWidth > availableWidth) {
                    if (clipSubtabsSpace != null) {
                        clipSubtabsSpace.visibility = View.VISIBLE
                        tabsWidth += SubtabBar.widthOf(clipSubtabsSpace)
                    }
                    // Tabs are taken from the front until the rest fit; e.g. available 300,
                    // leading 50, three tabs of 100 and a spacer of 40 give 390, and removing one
                    // tab leaves 290, so one tab is clipped. If nothing fits, every movable tab is
                    // clipped.
                    val tabsToClip = mutableListOf<View>()
                    for (i in 0 until (unclippedSubtabs.childCount - 1)) {
                        val tab = unclippedSubtabs.getChildAt(i)
                        tabsWidth -= SubtabBar.widthOf(tab)
                        tabsToClip.add(tab)
                        val tabsFit = tabsWidth <= availableWidth
                        if (tabsFit) {
                            break
                        }
                    }
                    if (tabsToClip.isNotEmpty()) {
                        // Clipped tabs go in before the clipped group's last child, keeping their
                        // original order.
                        unclippedSubtabs.removeViews(0, tabsToClip.size)
                        for (tab in tabsToClip) {
                            clippedSubtabs.addView(
                                tab,
                                clippedSubtabs.childCount - 1
                            )
                        }

                    }
                    return
                }
                // Reached only when the tabs fit without clipping: a visible scroll indicator gets
                // its show animation started, with the hide animation cancelled first, unless the
                // show animation has already started.
                val scrollAnimator = wrapper.scrollIndicator
                if (scrollAnimator != null && scrollAnimator.visibility == View.VISIBLE) {
                    val va = wrapper.showAnimator
                    if (!va.isStarted) {
                        wrapper.hideAnimator.cancel()
                        va.start()
                    }
                }
            }
        }
    }
}
