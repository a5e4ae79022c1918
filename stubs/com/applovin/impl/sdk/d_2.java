package com.applovin.impl.sdk;

/**
 * Stand-in for an obfuscated internal class of the AppLovin SDK (the served SDK's own obfuscated
 * classes are other ones: its com.applovin.impl.sdk.d is a broadcast receiver).
 * Only its static c(d_2), the body that storyteller.analytics.DelayedRunnable (kind 1) posts, is
 * called; the stand-in does nothing.
 */
public final class d_2 {
    public static void c(d_2 target) {
    }
}
