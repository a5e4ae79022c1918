/*
 * Deletes only a directory's direct files, then the directory itself; non-directories are
 * untouched and exceptions swallowed.
 */
package app.device

import java.io.File

fun deleteRecursively(file: File) {
    runCatching {
        if(file.isDirectory) {
            file.listFiles()?.forEach { file2 ->
                if(file2.isFile) {
                    file2.delete()
                }
            }
            file.delete()
        }
    }
}
