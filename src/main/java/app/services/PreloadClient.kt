package app.services

/**
 * A view model that asks VideoPreloadService to preload its videos and is the key its pending
 * preloads are cancelled by (VideoPreloadService.cancelPreload).
 */
interface PreloadClient
