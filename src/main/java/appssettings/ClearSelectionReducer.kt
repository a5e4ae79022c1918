/*
 * Returns a state in which every info banner equal (by ==) to the given banner is hidden, changing
 * the objects that copy() returned; the trailing toList is what makes the lazy sequence run.
 */
package appssettings

import app.model2.Section

class ClearSelectionReducer(
    private val banner: Section.InfoBanner
) : (AppsSettingsState) -> AppsSettingsState {
    override fun invoke(previousState: AppsSettingsState): AppsSettingsState {
        val appsSettingsModelList = previousState.appsSettingsModelList.map {
            it.copy()
        }
        appsSettingsModelList.asSequence()
            .mapNotNull { it as? Section.InfoBanner }
            .filter { it == banner }
            .onEach {
                it.isVisible = false
            }.toList()

        return previousState.copy(
            appsSettingsModelList = appsSettingsModelList
        )
    }
}
