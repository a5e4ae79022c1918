package readarticle

/**
 * An intent emitted by the read-article coroutines.
 */
interface ReadArticleIntent
