package app.clip.follow

/**
 * The followable category screen's clips section state (ClipFollowableCategoryState.clipsState);
 * this version's files only create it, with no arguments, and read no member of it.
 */
internal class AdTrackLambda

/**
 * The followable category screen's stories section state (ClipFollowableCategoryState.storiesState);
 * this version's files only create it, with no arguments, and read no member of it.
 */
internal class AdBannerLambda
