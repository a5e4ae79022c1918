/*
 * Callback that receives one RolloutsStateSubscriber through onResult.
 */
package content.callbacks;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public interface ResultListener {
    void onResult(RolloutsStateSubscriber event);

}
