package app.cache.converter;

import app.entity.ActionItemEntity;
import app.entity.OnboardingCheckItemEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The JSON converter of the toolbar cache: list columns are stored as JSON text made by one shared
 * Gson, which is built on first use.
 */
public final class ItemListConverter {

    public final Lazy<Gson> gson = LazyKt.lazy(Gson::new);

    public final String toJson(final List<ActionItemEntity> items) {
        return gson.getValue().toJson(items);
    }

    /**
     * A NULL column gives an empty list.
     */
    public final List<ActionItemEntity> fromJsonItems(final String json) {
        if (json == null) {
            return Collections.emptyList();
        }
        return gson.getValue().fromJson(json, new TypeToken<List<ActionItemEntity>>() {}.getType());
    }

    /**
     * A NULL column gives an empty list.
     */
    public final List<OnboardingCheckItemEntity> fromJsonTrackingItems(final String json) {
        if (json == null) {
            return Collections.emptyList();
        }
        return gson.getValue().fromJson(json, new TypeToken<List<OnboardingCheckItemEntity>>() {}.getType());
    }
}
