package tv.belsario.sync.message;

import org.json.JSONObject;

/**
 * A named event with its data, sent between the sender and the receiver app.
 */
public class SyncMessageEvent extends SyncMessage {

    private String eventName;
    private JSONObject eventData;

    public SyncMessageEvent() {
        mType = "upd";
        mNamespace = "app";
        mName = "event";
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public JSONObject getEventData() {
        return eventData;
    }

    public void setEventData(JSONObject eventData) {
        this.eventData = eventData;
    }

    @Override
    public String toString() {
        return super.toString() + " event=" + eventName;
    }
}
