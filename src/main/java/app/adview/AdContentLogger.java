/*
 * A no-argument callback that, each time it runs, writes one debug line through Timber under the
 * tag NimbusAds showing adContent's string form, and returns Unit.
 */
package app.adview;

import ads.config3.NimbusAdConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdContentLogger implements Function0 {
    public final NimbusAdConfig adContent;

    public AdContentLogger(NimbusAdConfig adContent) {
        this.adContent = adContent;
    }

    @Override
    public final Object invoke() {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("NimbusAds");
        logger.d("Nimbus adContentCallback: " + adContent);
        return Unit.INSTANCE;
    }
}
