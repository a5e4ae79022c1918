package text

/** Gives the location of the text file to parse for a key, or null when there is none. */
interface TextProvider {
    suspend fun fetchText(text: String): String?
}
