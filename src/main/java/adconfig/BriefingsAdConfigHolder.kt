package adconfig

import ads.config3.AdRequestInfo
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The ad configs that briefing ad loading has registered, shared by the background preloaders.
 * Copy-on-write, since they add and remove from more than one scope.
 */
@Singleton
class BriefingsAdConfigHolder @Inject constructor() {
    val adConfigs = CopyOnWriteArrayList<AdRequestInfo>()
}
