package app.di5;

import Jx.v_2;

import Sv.Provider;

import app.di6.JsonSettings;

/**
 * Each get() wraps the same shared JsonSettings instance through v_2.a.
 */
public final class JsonSettingsProvider implements Provider {
    @Override // Sv.Provider
    public Object get() {
        return v_2.a(JsonSettings.instance);
    }
}
