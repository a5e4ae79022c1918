/*
 * Holds the three messaging-channel keys and converts them to and from a JSON object string under
 * the pub_key, sub_key and encryption_key names. serialize and deserialize are the inverse pair
 * used to store the keys as text, and isIncomplete tests whether any key is set.
 */
package tv.belsario.config.api;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configuration holding the keys of the messaging channel.
 */
public class ChannelConfig implements Serializable {

    public static final String PUB_KEY = "pub_key";
    public static final String SUB_KEY = "sub_key";
    public static final String ENCRYPTION_KEY = "encryption_key";

    public String mPubKey;
    public String mSubKey;
    public String mEncryptionKey;

    public ChannelConfig() {
        //Default no-arg constructor
    }

    public ChannelConfig(String pubKey, String subKey, String encryptionKey) {
        this.mPubKey = pubKey;
        this.mSubKey = subKey;
        this.mEncryptionKey = encryptionKey;
    }

    /**
     * A missing key or malformed JSON is printed and swallowed. Keys read before the failure stay
     * set and the rest stay null, so input lacking sub_key returns an object with only mPubKey
     * filled.
     */
    public static ChannelConfig deserialize(String stringData) {
        ChannelConfig channelKeys = new ChannelConfig();
        try {
            JSONObject cacheJsonObject = new JSONObject(stringData);
            channelKeys.mPubKey = cacheJsonObject.getString(PUB_KEY);
            channelKeys.mSubKey = cacheJsonObject.getString(SUB_KEY);
            channelKeys.mEncryptionKey = cacheJsonObject.getString(ENCRYPTION_KEY);
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return channelKeys;
    }

    /**
     * JSONObject.put with a null value omits that key, so a null field is absent from the output,
     * and deserialize then stops at it.
     */
    public static String serialize(ChannelConfig channelKeys) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(PUB_KEY, channelKeys.mPubKey);
            jsonObject.put(SUB_KEY, channelKeys.mSubKey);
            jsonObject.put(ENCRYPTION_KEY, channelKeys.mEncryptionKey);
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Returns true only when all three keys are null or empty; a single non-empty key makes it
     * false.
     */
    public boolean isIncomplete() {
        if ((mPubKey == null || mPubKey.isEmpty()) &&
                (mSubKey == null || mSubKey.isEmpty()) &&
                (mEncryptionKey == null || mEncryptionKey.isEmpty()))
            return true;

        return false;
    }

    @Override
    public String toString() {
        return "ChannelConfig{" +
                "mPubKey='" + mPubKey + '\'' +
                ", mSubKey='" + mSubKey + '\'' +
                ", mEncryptionKey='" + mEncryptionKey + '\'' +
                '}';
    }
}
