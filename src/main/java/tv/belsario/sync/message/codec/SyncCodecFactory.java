package tv.belsario.sync.message.codec;

import org.json.JSONObject;

import tv.belsario.sync.SyncMessages;

/**
 * Picks the codec for a received message by the protocol version in its body ("b"."vers").
 */
public class SyncCodecFactory {

    /**
     * @return the codec of the message's version, or null when the message has no body or a
     * version that no codec reads
     */
    public static ISyncMessageCodec getCodec(JSONObject jsonMsg) {
        if (jsonMsg == null) {
            return null;
        }
        JSONObject body = jsonMsg.optJSONObject(SyncMessages.BODY);
        if (body == null) {
            return null;
        }
        if (body.optInt(SyncMessages.VERS, -1) == SyncMessages.VERS1) {
            return SyncMessageCodecV1.getInstance();
        }
        return null;
    }
}
