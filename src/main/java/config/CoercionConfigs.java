/*
 * Coercion settings: every instance starts with a new CoercionConfig and TryConvert as the
 * fallback action for input not covered more specifically, and both fields are final.
 */
package config;

import com.fasterxml.jackson.databind.cfg.CoercionConfig;
import com.fasterxml.jackson.databind.cfg.CoercionInputShape;

import java.io.Serializable;

public final class CoercionConfigs implements Serializable
{
    public final CoercionConfig _coercionConfig;

    public final CoercionAction _defaultAction;

    static {
        int length = CoercionInputShape.values().length;
    }

    public CoercionConfigs()
    {
        _coercionConfig = new CoercionConfig();
        _defaultAction = CoercionAction.TryConvert;
    }

}
