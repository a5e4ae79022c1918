/*
 * Maps a non-remote URI with no scheme or the file scheme, and an absolute path of at least one
 * segment, to a java.io.File; otherwise it returns null.
 */
package app.resolver

import android.net.Uri
import java.io.File
import coil.request.Options as ResolverOptions
import util.UriUtils

class FileUriResolver : UriResolver {
    /**
     * Resolves Android file URI e.g '/tmp/test.png'
     */
    override fun resolve(data: Uri, options: ResolverOptions): Any? {
        if (UriUtils.isRemote(data) ||
            data.scheme != null && data.scheme != "file" ||
            !data.path.orEmpty().startsWith('/') ||
            data.pathSegments.firstOrNull() == null
        ) return null
        // A scheme-less URI uses its whole string.
        return if (data.scheme != "file") File(data.toString()) else data.path?.let { File(it) }
    }
}
