/*
 * The url is required and isDarkTheme defaults to true, so a positional call must pass both.
 */
package app.read.viewmodel

data class OpenOnCustomTab(val isDarkTheme:Boolean = true,val url:String) : ReadAction()
