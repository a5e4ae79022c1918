/*
 * Keeps three JSON configs in memory, keyed by file name, and mirrors them to files in the app's
 * files directory. load fetches each URL in CONFIG_FILES and falls back to the matching raw
 * resource when the download or parse fails. forceRefresh downloads again without any fallback and
 * reports, for each file, whether it succeeded. The three getters read the in-memory map and
 * return an empty JSONObject until an entry has been filled. clearCache empties both the map and
 * the written files.
 */
package tv.belsario.tplay

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.IOException
import java.net.URL
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tv.belsario.utils.Logger

class ConfigManager(private val context: Context) {

    companion object {
        private const val TAG = "VZBTPLAY::ConfigManager"
        private const val BASE_S3_URL = "https://config-storage.example"

        /**
         * The keys serve as cache keys and local file names, and each needs a matching branch in
         * readBundledResource or the fallback throws IllegalArgumentException.
         */
        private val CONFIG_FILES = mapOf(
            "tv_deep_links.json" to "$BASE_S3_URL/tv_deep_links.json",
            "tplay_belsario_videos.json" to "$BASE_S3_URL/tplay_belsario_videos.json",
            "ads.json" to "$BASE_S3_URL/ads.json"
        )
    }

    /**
     * Lazy, so context.filesDir is first read when a file is saved or cleared rather than at
     * construction.
     */
    private val localFiles by lazy {
        CONFIG_FILES.keys.associateWith { fileName ->
            File(context.filesDir, fileName)
        }
    }

    /**
     * Empty until load or forceRefresh runs, and an entry is replaced only after a new JSONObject
     * has been built for it.
     */
    private val cachedConfigs = mutableMapOf<String, JSONObject>()

    val tVDeepLinks: JSONObject
        get() = cachedConfigs["tv_deep_links.json"] ?: JSONObject()

    val tPlayBelsarioVideos: JSONObject
        get() = cachedConfigs["tplay_belsario_videos.json"] ?: JSONObject()

    val ads: JSONObject
        get() = cachedConfigs["ads.json"] ?: JSONObject()

    // Downloads each config; falls back to the bundled raw resource when the download fails.
    suspend fun load() = withContext(Dispatchers.IO) {
        for ((fileName, url) in CONFIG_FILES) {
            try {
                Logger.d(TAG, "Fetching $fileName from cloud")
                val jsonString = downloadFromS3(url)

                // Null means the download hit an IOException, while a body that is not valid JSON
                // throws from JSONObject below and lands in the catch.
                if (jsonString != null) {
                    saveToLocalFile(fileName, jsonString)
                    cachedConfigs[fileName] = JSONObject(jsonString)
                    Logger.i(TAG, "Successfully loaded fresh data for $fileName from S3")
                } else {
                    Logger.d(TAG, "S3 download failed for $fileName, using bundled resource")
                    cachedConfigs[fileName] = readBundledResource(context, fileName)
                    // Writes the bundled JSON back out so the local file matches memory, and the
                    // "{}" default applies only if the entry is null.
                    saveToLocalFile(fileName, cachedConfigs[fileName]?.toString() ?: "{}")
                }
            } catch (e: Exception) {
                Logger.e(TAG, "Error during loading $fileName", e)
                // Unlike the null branch above, this path leaves the local file as it was.
                cachedConfigs[fileName] = readBundledResource(context, fileName)
            }
        }
    }

    private suspend fun downloadFromS3(url: String): String? = withContext(Dispatchers.IO) {
        try {
            // The Firebase Performance wrapper opens the stream so the request is measured, and
            // use closes it after readBytes; exceptions other than IOException reach the caller's
            // catch.
            FirebasePerfUrlConnection.openStream(URL(url)).use { inputStream ->
                return@withContext String(inputStream.readBytes(), StandardCharsets.UTF_8)
            }
        } catch (e: IOException) {
            Logger.e(TAG, "Error downloading from S3: $url", e)
            null
        }
    }

    private fun readBundledResource(context: Context, fileName: String): JSONObject {
        // Only the three known names map to a raw resource id.
        val resId = when (fileName) {
            "tv_deep_links.json" -> R.raw.tv_deep_links
            "tplay_belsario_videos.json" -> R.raw.tplay_belsario_videos
            "ads.json" -> R.raw.ads
            else -> throw IllegalArgumentException("Unknown config file: $fileName")
        }

        val jsonString = context.resources.openRawResource(resId).bufferedReader().use { it.readText() }
        return JSONObject(jsonString)
    }

    private fun saveToLocalFile(fileName: String, content: String) {
        try {
            // Overwrites the whole file, and a name absent from localFiles is skipped by the safe
            // call.
            localFiles[fileName]?.writeText(content)
            Logger.d(TAG, "Successfully saved $fileName to local file")
        } catch (e: IOException) {
            Logger.e(TAG, "Error saving $fileName to local file", e)
        }
    }

    fun clearCache() {
        for ((_, localFile) in localFiles) {
            if (localFile.exists()) {
                localFile.delete()
                Logger.d(TAG, "Local file cache cleared for ${localFile.name}")
            }
        }
        cachedConfigs.clear()
        Logger.d(TAG, "Memory cache cleared")
    }

    /**
     * Returns one entry per config in CONFIG_FILES order, for example {tv_deep_links.json=true,
     * tplay_belsario_videos.json=false, ads.json=true} when only the middle download fails; a
     * failed file keeps its previously cached value.
     */
    suspend fun forceRefresh(): Map<String, Boolean> = withContext(Dispatchers.IO) {
        val results = mutableMapOf<String, Boolean>()

        for ((fileName, url) in CONFIG_FILES) {
            try {
                val jsonString = downloadFromS3(url)
                if (jsonString != null) {
                    saveToLocalFile(fileName, jsonString)
                    cachedConfigs[fileName] = JSONObject(jsonString)
                    results[fileName] = true
                } else {
                    results[fileName] = false
                }
            } catch (e: Exception) {
                Logger.e(TAG, "Error forcing refresh of $fileName", e)
                results[fileName] = false
            }
        }
        results
    }
}
