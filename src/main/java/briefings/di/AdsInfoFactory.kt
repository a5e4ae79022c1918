/*
 * Builds an AdScoreTagBuilder by forwarding an app session, device info, a consent source and
 * score settings to CacheModule.provideAdsInfo.
 */
package briefings.di

import dagger.internal.Provider
import app.logging2.CacheModule
import app.ads.torroza.AdScoreSettings
import app.ads.torroza.AdScoreTagBuilder
import app.device.AppSession
import app.device.DeviceInfo2
import data.remote.ConsentSource

class AdsInfoFactory : Provider<AdScoreTagBuilder> {
    companion object {
        @JvmStatic
        fun provideAdsInfo(
            module: CacheModule,
            appInfoUtil: AppSession,
            deviceInfoUtil: DeviceInfo2,
            adsRemoteConfigRepository: ConsentSource,
            adScoreSettings: AdScoreSettings
        ): AdScoreTagBuilder{
            // Named arguments match each value to the module parameter of the same name, so the
            // two similar-looking app and device values cannot be swapped by position.
            return module.provideAdsInfo(
                appInfoUtil = appInfoUtil,
                deviceInfoUtil = deviceInfoUtil,
                adsRemoteConfigRepository = adsRemoteConfigRepository,
                adScoreSettings = adScoreSettings
            )
        }

    }

}
