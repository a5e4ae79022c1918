package app.imagecache

import java.io.File
import java.io.FilenameFilter

/**
 * Directory filter class, used to omit all other directories.
 */
internal class CacheDirectoryFilter() : FilenameFilter {

    /**
     * Substring match, so any entry whose name merely contains the cache directory name is
     * accepted.
     */
    override fun accept(dir: File, name: String): Boolean = name.contains(CACHE_DIR)

}
