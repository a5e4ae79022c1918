/*
 * Builds cards from a layouts config; every class name gives a new GuidedInstallCardFragment.
 */
package tv.belsario.repackaged

import tv.belsario.api.LayoutsConfig

class LayoutsHandlerFactory(config: LayoutsConfig) : BaseCardFactory(config) {
    override fun createCard(className: String): ResultCallback2<*> {
        return GuidedInstallCardFragment()
    }
}
