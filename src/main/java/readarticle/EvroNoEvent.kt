package readarticle

/**
 * Base type of the one-shot events the read-article screen posts as side effects.
 */
abstract class EvroNoEvent
