package app.resolver

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options as ResolverOptions

/**
 * Resolves Android resource URI e.g 'android.resource://com.package.name/raw/ic_launch_screen'
 * In case of resources contributed to another app this will resolve correct application resources
 */
class AndroidResourceUriResolver : UriResolver {

    override fun resolve(data: Uri, options: ResolverOptions): Any? {
        // Needs exactly type and name segments, e.g. "/raw/ic_launch_screen"; anything else yields
        // null.
        if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE ||
            data.authority.isNullOrBlank() ||
            data.pathSegments.size != 2
        ) {
            return null
        }
        val authority = data.authority ?: ""
        // Loads the resources of the package named by the authority, so resources from another app
        // resolve against that app.
        val resources = options.context.packageManager.getResourcesForApplication(authority)
        val id = resources.getIdentifier(data.pathSegments[1], data.pathSegments[0], authority)
        // A zero id means no resource matched, so this throws instead of returning a broken URI.
        check(id != 0) { "Invalid android.resource URI: $data" }
        return "${data.scheme}://${authority}/$id".toUri()
    }
}
