package search

/**
 * The companion of com.torsano.ui.search.SortOrder: it holds no members.
 */
class SortOrderCompanion
