package util

import android.net.Uri

/** Uri checks of the image resolvers (app.resolver). */
object UriUtils {
    /** Whether [uri] names a network resource (http or https), which the file resolvers leave to the network. */
    @JvmStatic
    fun isRemote(uri: Uri): Boolean = uri.scheme == "http" || uri.scheme == "https"
}
