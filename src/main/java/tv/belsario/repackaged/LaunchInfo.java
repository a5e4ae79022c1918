/*
 * Read-only view of one launch: its timestamp, app ID and JSON payload.
 */
package tv.belsario.repackaged;

import java.util.Date;

import org.json.JSONObject;

public interface LaunchInfo {

    Date getTimestamp();

    String getAppId();

    JSONObject getPayload();
}
