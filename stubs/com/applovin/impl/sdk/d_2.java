package com.applovin.impl.sdk;

/**
 * Stand-in for an obfuscated internal class of the AppLovin SDK (no registry serves the SDK).
 * Only its static c(d_2), the body that storyteller.analytics.DelayedRunnable (kind 1) posts, is
 * called; the stand-in does nothing.
 */
public final class d_2 {
    public static void c(d_2 target) {
    }
}
