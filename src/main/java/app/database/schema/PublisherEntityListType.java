package app.database.schema;

import app.feed.entity.GarretixPublisherEntity;

import java.util.List;

/**
 * Subclass that keeps the List of GarretixPublisherEntity generic type for wd.a_2.
 */
public final class PublisherEntityListType extends wd.a_2<List<? extends GarretixPublisherEntity>> {
    public PublisherEntityListType() {
    }
}
