// Stand-in for the Vungle (Liftoff) ads SDK's privacy settings (com.vungle.ads), which no reachable
// registry serves: it holds the CCPA choice it is given.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private static volatile Boolean ccpaOptIn;

    private VunglePrivacySettings() {
    }

    public static void setCCPAStatus(boolean optIn) {
        ccpaOptIn = optIn;
    }
}
