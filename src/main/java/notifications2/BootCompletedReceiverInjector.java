/*
 * Hook that injects a BootCompletedReceiver's dependencies.
 */
package notifications2;

import com.lanvora.content.receivers.BootCompletedReceiver;

public interface BootCompletedReceiverInjector {
    void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver);
}
