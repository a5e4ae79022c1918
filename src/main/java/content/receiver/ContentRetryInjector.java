/*
 * Hilt entry point on the singleton component, through which a ContentRetryReceiver gets its
 * dependencies injected.
 */
package content.receiver;

import com.lanvora.content.features.minusone.receiver.ContentRetryReceiver;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface ContentRetryInjector {
    void handle(ContentRetryReceiver contentRetryReceiver);
}
