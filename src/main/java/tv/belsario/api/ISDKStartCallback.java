package tv.belsario.api;

import tv.belsario.utils.BelsarioError;

/**
 * The type parameter is not used by either callback.
 */
public interface ISDKStartCallback<T> {

    /**
     * Called when the success event is triggered
     */
    void onSuccess();

    /**
     * Called when an error occurs
     *
     * @param error {@link BelsarioError}
     */
    void onFailure(BelsarioError error);
}
