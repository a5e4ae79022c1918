package toolbar.services

import java.io.File
import java.io.FileOutputStream
import java.net.URI

/**
 * Downloads a subtitle file from a URL and returns its local cached file path.
 *
 * @param url The remote subtitle file URL
 * @return The absolute local file path, or null on failure
 */
class SubtitleDownloader(
  private val repository: ClipsRepository,
  private val url: String
) {

  suspend fun download(): String? {
    try {
      val dirName = "${repository.cacheDir}/storyteller_subtitle_cache"
      val directory = File(dirName).absolutePath

      // Checked before the cache directory is touched, so an empty URL creates nothing.
      if (url.isEmpty()) {
        return null
      }

      val dir = File(directory)
      if (!dir.exists()) {
        dir.mkdir()
      }

      val path = URI(url).path
      // Only the URL path names the file. For example, "/subs/en.vtt" becomes "_subs_en.vtt)}", so
      // URLs that differ only by host or query share one file.
      val fileName = path.replace("/", "_") + ")}"

      val filePath = dir.absolutePath + "/" + fileName
      val file = File(filePath)

      // An existing non-empty file counts as cached. A zero-length file is downloaded again.
      if (!file.exists() || file.length() == 0L) {
        // Download the subtitle file
        val response = repository.remoteDataSource.fetchClips(url)

        if (response == null) {
          return null
        }

        val inputStream = response.byteStream()

        if (inputStream == null) {
          return null
        }

        try {
          FileOutputStream(file).use { outputStream ->
            // Closing the stream also releases the response body.
            inputStream.use { it.copyTo(outputStream) }
          }
        } catch (e: Exception) {
          // A partial file would count as cached, so it is removed.
          file.delete()
          throw e
        }
      }

      return file.absolutePath
    } catch (e: Exception) {
      repository.logger.error("Error downloading subtitle from ${url}", "Storyteller", e)
      return null
    }
  }
}
