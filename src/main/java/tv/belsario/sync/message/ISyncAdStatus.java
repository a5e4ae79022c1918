package tv.belsario.sync.message;

/**
 * Ad part of a video status report.
 */
public interface ISyncAdStatus {

    long getAdDuration();

    String getAdID();

    long getAdPosition();

    int getAdQuartile();

    String getAdStatus();

    boolean hasAd();

    void setAdDuration(long adDuration);

    void setAdID(String adID);

    void setAdPosition(long adPosition);

    void setAdQuartile(int adQuartile);

    void setAdStatus(String adStatus);

    void setHasAd(boolean hasAd);
}
