/*
 * Casts decide what target, argument and the call value mean for each type, so a value of the
 * wrong class fails with ClassCastException when invoke runs, not when the task is built.
 */
package database.dao.modular

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import app.briefings6.BriefingsViewState
import app.briefings6.SettingsTooltipDismissedContinuation
import app.garretix.dao.GarretixDao
import app.sponsored.SponsoredGroupEntity

// type selects the action: 0 inserts a sponsored group, 1 loads frontend ads, else launches the tooltip update.
class MultiActionTask(type: Int, target: Any, argument: Any) : Function1<Any?, Unit> {

    val type: Int
    val target: Any
    val argument: Any

    init {
        this.type = type
        this.target = target
        this.argument = argument
    }

    override operator fun invoke(p1: Any?) = when (type) {
        0 -> (target as ModularPelvaVelDaoImpl).sponsoredGroupAdapter.insert(
            p1 as SQLiteConnection,
            argument as SponsoredGroupEntity
        )

        // Type 1 swaps the roles used by type 0: argument holds the connection and p1 holds the
        // map to fill.
        1 -> (target as GarretixDao).loadFrontendAds(
            argument as SQLiteConnection,
            p1 as ArrayMap<String, List<DynamicAd>>
        )

        else -> {
            // In the remaining branch p1 must be a Boolean, which goes into the continuation with
            // the view model and the view state's popupConfigurationModel before the view model
            // launches it.
            val viewState = argument as BriefingsViewState
            val provider = viewState.popupConfigurationModel
            val bvm = target as BriefingsViewModel
            bvm.launch(SettingsTooltipDismissedContinuation((p1 as Boolean), bvm, provider, null))
        }
    }

}
