/*
 * Logs a deletion message under a fixed tag, then suspends on ToolbarSdkHolder.loadConfig.
 */
package app.consent

import logging.Logger2
import app.consent6.ToolbarSdkHolder

/**
 * Deletes Ribbon SDK data.
 */
internal object RibbonDeleteDataTask {
    suspend fun deleteData() {
        Logger2.tag("RibbonConsentControllerImpl")
        Logger2.d("Deleting Ribbon data")
        ToolbarSdkHolder.loadConfig()
    }
}
