/*
 * Defines a lambda that looks up the playback loader from ContentHelper's global component on
 * every call rather than caching it.
 */
package app.pager

import common.ContentHelper

internal val DefaultPlaybackLoader = { ContentHelper.getGlobalComponent().playbackLoader }
