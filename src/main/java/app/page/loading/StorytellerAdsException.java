/*
 * Runtime exception for ad fetch failures, with one preset shared instance.
 */
package app.page.loading;

public final class StorytellerAdsException extends RuntimeException {
    public static final StorytellerAdsException STORYTELLER_ADS_ERROR = new StorytellerAdsException("Error fetching storyteller ads");

    public StorytellerAdsException(String str) {
        super(str);
    }
}
