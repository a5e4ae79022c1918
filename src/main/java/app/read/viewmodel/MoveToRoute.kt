/*
 * Wraps a single url string as a ReadAction.
 */
package app.read.viewmodel

data class MoveToRoute(val url:String): ReadAction()
