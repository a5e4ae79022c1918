/*
 * Settings-screen text, its list of sections, two action labels and a host-app flag bundled
 * together.
 */
package app.model2

data class AppsSettingsModel constructor(
    val title: String,
    val editTitle: String,
    val description: String,
    val editDescription: String,
    val appsSettingsModelList: ArrayList<Section>,
    val leftActionLabel: String,
    val rightActionLabel: String,
    val isSettingsFromHostApp: Boolean
)
