package tv.belsario.sync.message;

import org.json.JSONObject;

/**
 * Header of a sync message.
 */
public class SyncMessageHeader {

    public String senderID;
    public int tx;
    public String ss;
    public JSONObject ssInfo;

    public SyncMessageHeader()
    {
    }
}
