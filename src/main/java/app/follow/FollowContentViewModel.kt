/*
 * Holds the orbit container for one follow control, starting from
 * FollowContentViewState.Companion, and exposes the repository and analytics that the intent
 * extensions use. The menu click tracks an event and flips the dropdown flag.
 */
package app.follow

import analytics.AnalyticsEvent
import androidx.lifecycle.ViewModel
import app.analytics9.FirebaseAnalyticsStrategy
import dagger.hilt.android.lifecycle.HiltViewModel
import follow.state.FollowContentStateSource
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class FollowContentViewModel @Inject constructor(
    val repository: FollowContentStateSource,
    val analytics: FirebaseAnalyticsStrategy
) : ViewModel(), ContainerHost<FollowContentViewState, ActionsCallback> {

    override val container = container<FollowContentViewState, ActionsCallback>(FollowContentViewState.Companion)

    /**
     * Intents are started with registerIdling set to true, so orbit's idling registration tracks
     * each one.
     */
    fun runIntent(
        block: suspend SimpleSyntax<FollowContentViewState, ActionsCallback>.() -> Unit
    ) = intent(registerIdling = true, transformer = block)

    fun onMenuButtonClicked(categoryId: String) {
        val data = buildMap {
            // The screen value is always built from the category id, not from the screen the view
            // was given.
            put("screen", "category_page:$categoryId")
            put("type", "icon")
        }
        analytics.track(AnalyticsEvent("c_settings_click", data))
        // The toggle reads the current state inside the reduction, so two quick clicks open and
        // then close the menu.
        runIntent { reduce { FollowContentViewState.copy(state, false, !state.showDropDownMenu, 1) } }
    }

}
