package app.settings.entities

import Ix.J_2

internal object AdSourceValuesProvider {

    /**
     * Registers the AdSource values under their fully qualified name.
     */
    val instance: () -> Any = { J_2.b("com.torsano.domain.settings.entities.AdSource", AdSource.values()) }
}
