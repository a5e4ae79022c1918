/*
 * A watch action that carries a single video id string.
 */
package app.watch.viewmodel

data class MoveToVideoPlayer(val videoId: String) : WatchAction()
