package app.resolver

import android.net.Uri
import coil.request.Options as ResolverOptions

/**
 * Resolves a Uri to the data it stands for, or null when the resolver does not handle it.
 */
interface UriResolver {
    fun resolve(data: Uri, options: ResolverOptions): Any?
}
