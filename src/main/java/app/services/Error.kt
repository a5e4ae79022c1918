/*
 * PreloadServiceBase event variant that carries an exception.
 */
package app.services

data class Error(val exception: Exception) : PreloadServiceBase()
