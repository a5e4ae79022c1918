/*
 * Wraps a url string in a ReadAction.
 */
package app.read.viewmodel

data class NavigateToVerticalVideo(
    val url:String
) : ReadAction()
