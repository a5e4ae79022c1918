/*
 * Builds a one-line description of a Nimbus ad config from its class name, id, ad unit id and
 * placement, used as a log join transform.
 */
package ads.nimbus

import ads.config3.NimbusAdConfig

class NimbusAdConfigDescriber : (NimbusAdConfig) -> String {
    override fun invoke(adConfig: NimbusAdConfig): String =
        NimbusAdConfig::class.java.simpleName + " {id=" + adConfig.id + ", adUnitId=" + adConfig.adUnitId +
            ", placement=" + adConfig.adPlacement + "}"
}
