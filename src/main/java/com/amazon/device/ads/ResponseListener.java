/*
 * Receives either an ad response on success or an error on failure.
 */
package com.amazon.device.ads;

public interface ResponseListener {
    void onFailure(AdError2 adError);

    void onSuccess(AdResponse adResponse2);
}
