/*
 * Forwards each boolean it receives to the view's progress visibility setter.
 */
package briefings2

internal class BooleanSettingReference(private val view: BriefingsView) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        view.setProgressVisible(show)
    }
}
