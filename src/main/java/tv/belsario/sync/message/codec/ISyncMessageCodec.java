package tv.belsario.sync.message.codec;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.sync.message.SyncMessage;

/**
 * Encodes sync messages to their JSON wire form and decodes them back, for one protocol version.
 */
public interface ISyncMessageCodec {

    JSONObject encode(SyncMessage msg) throws JSONException;

    SyncMessage decode(JSONObject jsonMsg) throws JSONException;
}
