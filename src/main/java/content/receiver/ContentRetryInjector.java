package content.receiver;

import com.lanvora.content.features.minusone.receiver.ContentRetryReceiver;

/**
 * Hilt entry point that injects dependencies into a ContentRetryReceiver.
 */
public interface ContentRetryInjector {
    void handle(ContentRetryReceiver contentRetryReceiver);
}
