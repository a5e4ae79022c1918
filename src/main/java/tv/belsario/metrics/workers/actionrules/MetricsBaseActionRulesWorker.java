package tv.belsario.metrics.workers.actionrules;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.config.api.ConfigDBException;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.MetricsConfig;
import tv.belsario.metrics.workers.MetricsWorker;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.JSONReader;

//
// A worker driven by action rules from the metrics config: the rules
// object at the worker's key path holds one rules object per event name.
//
public abstract class MetricsBaseActionRulesWorker extends MetricsWorker {

    private static final String METRICS_PARAMS_PREFIX = "metricsParams.";

    private final String rulesKeyPath;

    protected MetricsBaseActionRulesWorker(String rulesKeyPath) {
        this.rulesKeyPath = rulesKeyPath;
    }

    /**
     * Applies the event's rules (null when the config has none for it) and reports whether the
     * event goes on.
     */
    public abstract void doAction(JSONObject rules, JSONObject attributes, ICommandCallback<Object> callback) throws JSONException;

    @Override
    public void update(final String event, final JSONObject attributes, final JSONObject objects, final ICommandCallback<Object> callback) throws JSONException {
        super.update(event, attributes, objects, null);
        if (callback != null) {
            doAction(getRules(event), attributes, callback);
        }
    }

    protected void completeWithSuccess(ICommandCallback<Object> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /**
     * The key path names a metrics param ("metricsParams.dedup...") whose JSON value holds the
     * rules under the rest of the path.
     */
    private JSONObject getRules(String event) {
        String path = rulesKeyPath.startsWith(METRICS_PARAMS_PREFIX) ? rulesKeyPath.substring(METRICS_PARAMS_PREFIX.length()) : rulesKeyPath;
        int dot = path.indexOf('.');
        String paramKey = (dot < 0) ? path : path.substring(0, dot);
        try {
            MetricsConfig metricsConfig = ConfigManager.getInstance().getMetricsConfig();
            JSONObject param = (metricsConfig != null) ? metricsConfig.getJSONObject(paramKey) : null;
            if (param == null) {
                return null;
            }
            Object actionRules = (dot < 0) ? param : JSONReader.valueForKeyPath(param, path.substring(dot + 1));
            return (actionRules instanceof JSONObject) ? ((JSONObject) actionRules).optJSONObject(event) : null;
        } catch (ConfigDBException e) {
            return null;
        }
    }
}
