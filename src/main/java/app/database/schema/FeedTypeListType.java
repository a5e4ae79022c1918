package app.database.schema;

import app.navbar.FeedType;

import java.util.List;

/**
 * Subclass that keeps the List of FeedType generic type for wd.a_2.
 */
public final class FeedTypeListType extends wd.a_2<List<? extends FeedType>> {
    public FeedTypeListType() {
    }
}
