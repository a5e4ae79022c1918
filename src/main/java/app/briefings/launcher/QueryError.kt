/*
 * A feed section variant that carries the throwable from a failed query.
 */
package app.briefings.launcher

data class QueryError(val throwable: Throwable) : ArticleFeedSection()
