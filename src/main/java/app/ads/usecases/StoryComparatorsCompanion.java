package app.ads.usecases;

/**
 * StoryComparators' companion; the comparators are its static fields.
 */
public final class StoryComparatorsCompanion {
}
