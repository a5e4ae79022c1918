/*
 * Keeps image URLs keyed by id in a map backed by LocalPreferenceStore. Each entry is stamped with
 * the time it was stored and counts as expired after two days. Both get and put load the whole map
 * and write it back, so no copy is held between calls. get drops only the stale entry it hits,
 * while put prunes every stale entry before adding. One shared instance is created lazily.
 */
package tv.belsario.repackaged;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import tv.belsario.utils.Logger;

public class GuidImageUrlCache implements KeyValueStore2 {

    final static private String TAG = "GuidImageUrlCache";

    @Override
    public String get(String key) {
        if (key == null) {
            return null;
        }

        HashMap<String, LabelValuePair> urlMap = LocalPreferenceStore.getGuidUrlMap(CACHE_NAME);
        LabelValuePair labelValuePair = urlMap.get(key);
        String imageUrl = null;
        if(labelValuePair!=null) {
            // The entry's label holds the URL and its value holds the store time in milliseconds.
            // An entry stored at t and read at t + 49 h is past the 48 h limit, so it is removed
            // and saved, and null is returned.
            if ((System.currentTimeMillis() - labelValuePair.getValue()) > EXPIRY_MILLIS) {
                urlMap.remove(key);
                LocalPreferenceStore.setGuidUrlMap(CACHE_NAME, urlMap);
            } else {
                imageUrl = labelValuePair.getLabel();
            }
        }
        return imageUrl;
    }

    protected final String cacheName = "GuidImageUrlCache";
    private static final long EXPIRY_MILLIS = TimeUnit.DAYS.toMillis(2);

    /**
     * Removes entries through the iterator, which avoids ConcurrentModificationException, and
     * returns the map it was given after changing it in place.
     */
    public HashMap<String,LabelValuePair> removeExpired(HashMap<String,LabelValuePair> urlMap)
    {
        Iterator<Map.Entry<String, LabelValuePair>> iter = urlMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, LabelValuePair> entry = iter.next();
            if ((System.currentTimeMillis() - entry.getValue().getValue()) > EXPIRY_MILLIS) {
                Logger.d(TAG,"Guid Image Url Expired, removed from the list");
                iter.remove();
            }
        }

        return urlMap;

    }

    /**
     * volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    private volatile static GuidImageUrlCache instance = null;

    public static final String CACHE_NAME = "guidImageUrlCache";

    public static GuidImageUrlCache getInstance() {
        if (instance == null) {
            synchronized (GuidImageUrlCache.class) {
                if (instance == null) {
                    instance = new GuidImageUrlCache();
                }
            }
        }
        return instance;
    }

    @Override
    public void put(String guid, String imageUrl) {
        // A null id or URL is dropped without any message.
        if (guid == null || imageUrl == null) {
            return;
        }
        HashMap<String, LabelValuePair> urlMap = LocalPreferenceStore.getGuidUrlMap(CACHE_NAME);
        urlMap = removeExpired(urlMap);
        // A repeated id replaces the older entry and resets its timestamp.
        urlMap.put(guid, new LabelValuePair(imageUrl, System.currentTimeMillis()));
        LocalPreferenceStore.setGuidUrlMap(CACHE_NAME, urlMap);
    }

}
