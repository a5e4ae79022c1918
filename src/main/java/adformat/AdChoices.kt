package adformat

/**
 * The format of an ad: image, native or banner.
 */
sealed interface AdChoices
