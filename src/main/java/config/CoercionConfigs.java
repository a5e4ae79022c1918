package config;

import types.CoercionInput;

import java.io.Serializable;

public final class CoercionConfigs implements Serializable
{
    public final CoercionConfig _coercionConfig;

    public final CoercionAction _defaultAction;

    static {
        // The length is discarded; the only effect is that CoercionInput gets initialized.
        int length = CoercionInput.values().length;
    }

    public CoercionConfigs()
    {
        _coercionConfig = new CoercionConfig();
        _defaultAction = CoercionAction.TryConvert;
    }

}
