// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, which no reachable
// registry serves) behind the app's app.remoteconfig.ConfigFetcher2: no remote values are fetched,
// every call completes at once and the in-app defaults stay in force.
package standins

import app.remoteconfig.ConfigFetcher2

class RemoteConfigStandIn : ConfigFetcher2 {
    override fun clear() {}

    override suspend fun fetch() {}

    override suspend fun fetchAndActivate(z: Boolean) {}

    override suspend fun load() {}

    override suspend fun refresh() {}
}
