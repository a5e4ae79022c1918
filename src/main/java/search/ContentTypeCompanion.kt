package search

/**
 * The companion of com.torsano.ui.search.ContentType: it holds no members.
 */
class ContentTypeCompanion
