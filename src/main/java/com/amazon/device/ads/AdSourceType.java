/*
 * Enumerates where an ad came from, with UNKNOWN as fallback.
 */
package com.amazon.device.ads;

public enum AdSourceType {
    ADSERVER,
    MEDIATION,
    OTHER,
    UNKNOWN
}
