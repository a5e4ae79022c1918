package app.database.schema;

import app.navbar.FeedType;

import java.util.List;

/**
 * Subclass that keeps the List of FeedType generic type for com.google.gson.reflect.TypeToken.
 */
public final class FeedTypeListType extends com.google.gson.reflect.TypeToken<List<? extends FeedType>> {
    public FeedTypeListType() {
    }
}
