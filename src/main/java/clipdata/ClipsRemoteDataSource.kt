package clipdata

import okhttp3.ResponseBody

/** The clips server, as the clips repository and its subtitle downloader call it. */
interface ClipsRemoteDataSource {
    /** The number of clips of one clip type (category id). */
    suspend fun fetchClipsCount(categoryIds: String): Int

    /** GETs the file at [url] (a clip's subtitle file); null when the server sends no body. */
    suspend fun fetchClips(url: String): ResponseBody?
}
