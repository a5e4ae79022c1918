/*
 * If isDarkTheme is left out, it defaults to true and url must then be passed by name.
 */
package app.read.viewmodel

data class OpenWebviewScreen(val title:String,val isDarkTheme:Boolean = true,val url:String) : ReadAction()
