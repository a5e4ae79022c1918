package com.amazon.device.ads;

/**
 * Passed to ResponseListener to report the outcome of an ad request.
 */
public final class AdError2 {
}
