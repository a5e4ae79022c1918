// Stand-in for the IAB Open Measurement SDK's JSON helper (no reachable registry serves the SDK):
// the view bounds object the SDK reports for a view.
package omidutils;

import org.json.JSONException;
import org.json.JSONObject;

public final class OmidJsonUtils {
    private OmidJsonUtils() {
    }

    public static JSONObject createViewBounds(int x, int y, int width, int height) {
        JSONObject bounds = new JSONObject();
        try {
            bounds.put("x", x);
            bounds.put("y", y);
            bounds.put("width", width);
            bounds.put("height", height);
        } catch (JSONException e) {
            // put only throws for non-finite numbers; ints never are.
        }
        return bounds;
    }
}
