/*
 * Writes one component wrapper by updating its entity first, then inserting each optional part;
 * the ad and sponsored inserts come from the two inherited DAOs.
 */
package app.garretix.dao

import ad.frontend.dao.FrontendAdDao
import app.garretix.model.GarretixComponentEntity
import app.garretix.model.GarretixComponentEntityWrapper
import database.dao.modular.SponsoredDao

interface GarretixComponentDao : FrontendAdDao, SponsoredDao {
    suspend fun insertComponent(paragraph: app.garretix.model.ParagraphEntity)

    suspend fun updateGarretix(garretixEntity: GarretixComponentEntity)

    suspend fun saveComponent(garretixWrapper: GarretixComponentEntityWrapper) {
        updateGarretix(garretixWrapper.entity)
        // A null paragraph, ad or sponsored item is skipped, so a bare wrapper only updates.
        garretixWrapper.paragraph?.also { insertComponent(it) }
        garretixWrapper.frontendAd?.also { insertAdWithProviders(it) }
        garretixWrapper.sponsoredItem?.also { insertItem(it) }
    }

    suspend fun insertAll(components: List<GarretixComponentEntityWrapper>) {
        // Wrappers are saved one after another in list order; an empty list writes nothing.
        components.forEach { saveComponent(it) }
    }
}
