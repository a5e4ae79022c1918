package app.di5;

import kotlinx.serialization.json.JsonKt;

import dagger.internal.Provider;

import app.di6.JsonSettingsKt;

/**
 * Each get() wraps the same shared JsonSettings instance through JsonKt.Json.
 */
public final class JsonSettingsProvider implements Provider {
    @Override // dagger.internal.Provider
    public Object get() {
        return JsonKt.Json(kotlinx.serialization.json.Json.Default, JsonSettingsKt.getJsonSettings());
    }
}
