// Stand-in for Meta's Audience Network SDK: its data processing options (Limited Data Use), which the
// app sets at its ad start. Maven Central serves the SDK only up to 5.8.0, which lacks them. The
// options are held for the SDK's requests; no ad is requested here.
package com.facebook.ads;

public final class AdSettings {
    private static String[] dataProcessingOptions = new String[0];
    private static int dataProcessingCountry;
    private static int dataProcessingState;

    private AdSettings() {}

    public static void setDataProcessingOptions(String[] options) {
        setDataProcessingOptions(options, 0, 0);
    }

    public static void setDataProcessingOptions(String[] options, int country, int state) {
        dataProcessingOptions = options;
        dataProcessingCountry = country;
        dataProcessingState = state;
    }
}
