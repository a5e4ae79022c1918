package app.services

/**
 * A result of preloading a video, emitted on the preload service's progress flow: Finished when
 * the start of the video is cached, Error when caching failed.
 */
sealed class PreloadServiceBase
