/*
 * Supplies attributes as a JSON object delivered through the given callback, not as a return
 * value.
 */
package tv.belsario.metrics;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;

public interface BelsarioAttributesProvider {
    void getAttributes(@NotNull ICommandCallback<JSONObject> properties);
}
