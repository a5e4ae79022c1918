package com.moloco.sdk.internal;

/**
 * Stand-in for the Moloco SDK's SDK info.
 */
public final class SdkInfo {
}
