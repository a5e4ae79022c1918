/*
 * A feed section variant for the retry state, carrying its throwable.
 */
package app.briefings.launcher

data class QueryRetry(val throwable: Throwable) : ArticleFeedSection()
