/*
 * The injection entry point that fills a briefings healthcheck broadcast receiver's dependencies.
 */
package app.briefings2;

import com.lanvora.content.utils.briefingshealthcheck.BriefingsHealthcheckBroadcastReceiver;

public interface HealthcheckReceiverInjector {
    void inject(BriefingsHealthcheckBroadcastReceiver receiver);
}
