/*
 * Carries a position string as a ReadAction and passes the value on unchanged.
 */
package app.read.viewmodel

data class MoveToEvroNoScreen(val position: String): ReadAction()
