package app.database.schema;

import app.feed.entity.GarretixPublisherEntity;

import java.util.List;

/**
 * Subclass that keeps the List of GarretixPublisherEntity generic type for com.google.gson.reflect.TypeToken.
 */
public final class PublisherEntityListType extends com.google.gson.reflect.TypeToken<List<? extends GarretixPublisherEntity>> {
    public PublisherEntityListType() {
    }
}
