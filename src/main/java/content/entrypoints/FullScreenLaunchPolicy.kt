/*
 * Reports true when the briefing launcher's display type is one of three full-screen types (local,
 * content provider, mobile services), and false for every other type.
 */
package content.entrypoints

import app.notification9.TypedItem
import app.notification9.TypedItem.DisplayType
import app.callbacks2.BooleanProvider

class FullScreenLaunchPolicy(
    private val briefingLauncherStrategy: TypedItem,
) : BooleanProvider {

    override fun getValue(): Boolean = briefingLauncherStrategy.getType() in arrayOf(
        DisplayType.LOCAL_FULL_SCREEN,
        DisplayType.CONTENT_PROVIDER_FULL_SCREEN,
        DisplayType.MOBILE_SERVICES_FULL_SCREEN,
    )
}
