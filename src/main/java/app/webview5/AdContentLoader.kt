/*
 * Builds the final HTML for one MRAID ad and loads it into the session's WebView, running as a
 * Runnable that the renderer posts to that view. The ad markup first gets the OMID script from a
 * raw resource, placed after the first head, body, html or doctype tag that lies outside an HTML
 * comment. It then gets the MRAID environment script inserted right after the first literal
 * "<head>", or put in front when there is none. The session's screen state is set to loading
 * before any of this, so it stays loading if a later step throws. Content that starts with "<img"
 * skips the OMID step.
 */
package app.webview5

import timber.log.Timber
import com.lanvora.content.R
import android.content.Context
import android.text.TextUtils
import app.ads.exposure.TrackingComponents
import app.webbridge.LoadStatus
import app.webbridge.MraidAd
import app.webbridge.MraidAdState
import java.io.IOException
import java.util.regex.Pattern

class AdContentLoader(
    private val session: TrackingComponents,
    private val context: Context,
    private val content: MraidAd
) : Runnable {

    override fun run() {
        session.screenState.state = MraidAdState(LoadStatus.LOADING)
        val viewabilityTracker = session.viewabilityTracker
        val html = content.content.let {
            Timber.d("html content - $it")
            buildString {
                // The check is case-sensitive and only looks at the very start, so "<IMG" or
                // markup with leading whitespace still goes through script injection.
                val isImgTag = it.startsWith("<img", false)
                if (!isImgTag) {
                    Timber.d("AdkitOmSdk: OMID JS script to html")
                    append(injectScriptIntoHtml(wrapWithScriptTags(getOmidJsFromResources(context)), it))
                } else {
                    // The image path logs at error level but still loads the content unchanged.
                    Timber.e(Exception("AdkitOmSdk: Skipping OMID JS script to html as the content received is $it"))
                    append(it)
                }
            }
        }
        Timber.tag("AdkitOmSdk")
        Timber.d("OMSDK injected html - $html")
        val environment = viewabilityTracker.bridge
        // This is an exact, case-sensitive search, so "<HEAD>" or "<head lang=...>" gives -1 and
        // the environment script is prepended instead.
        val injectionPosition = html.indexOf("<head>")
        val appInfo = environment.mraidAppConfigHolder.value
        val mraidEnvJsTag = environment.context.getString(
            R.string.mraid_js_env_setter,
            "3.0",
            appInfo?.appName ?: "",
            appInfo?.appVersion ?: "",
            appInfo?.appPackageName ?: ""
        )
        Timber.i("Injecting MRAID_ENV: '$mraidEnvJsTag'")
        val finalHtml = if (injectionPosition >= 0) {
            // Adding 6, the length of "<head>", puts the script just after the tag; for
            // "<html><head>" the index is 6 and the insert lands at 12.
            StringBuilder(html)
                .insert(injectionPosition + 6, mraidEnvJsTag)
                .toString()
        } else {
            "$mraidEnvJsTag$html"
        }
        Timber.tag("AdkitMraid")
        Timber.d("Loading ad content in WebView url: , ad content: $finalHtml")
        // The view is held weakly, so if it has been collected nothing loads and no error is
        // raised.
        viewabilityTracker.webViewRef.get()?.let {
            it.loadDataWithBaseURL(
                "",
                finalHtml,
                "text/html",
                DefaultCharset.defaultCharsetName,
                null
            )
        }
    }

    private fun getOmidJsFromResources(context: Context): String {
        val resources = context.resources
        try {
            // The resource is read with one read() sized by available(), and only the returned
            // count of bytes is decoded as UTF-8.
            return resources.openRawResource(R.raw.omid_js).use { stream ->
                val bytes = ByteArray(stream.available())
                val read = stream.read(bytes)
                String(bytes, 0, read, Charsets.UTF_8)
            }
        } catch (e: IOException) {
            Timber.d("AdkitOmSdk: getOmidJs FAILED")
            // The I/O failure becomes an unchecked exception that propagates out of run().
            throw UnsupportedOperationException("Omid resource not found", e)
        }
    }

    private fun wrapWithScriptTags(script: String): String =
        "<script type=\"text/javascript\">$script</script>"

    private fun injectScriptIntoHtml(script: String, html: String): String {
        // Empty content reaches this point because it does not start with "<img", so run() throws
        // for it.
        if (TextUtils.isEmpty(html)) {
            throw IllegalArgumentException("HTML is null or empty")
        }
        // Start and end positions of HTML comments, so the script is not placed inside one
        val commentRanges = ArrayList<IntArray>()
        val length = html.length
        var index = 0
        // Each found comment is stored as [start of "<!--", start of "-->"]; for "<!--a-->x" that
        // is [0,5] and scanning resumes at 8. An unclosed comment extends to the end of the text
        // and stops the scan.
        while (index < length) {
            val commentStart = html.indexOf("<!--", index)
            if (commentStart >= 0) {
                val commentEnd = html.indexOf("-->", commentStart)
                if (commentEnd >= 0) {
                    commentRanges.add(intArrayOf(commentStart, commentEnd))
                    index = commentEnd + 3
                    continue
                }
                commentRanges.add(intArrayOf(commentStart, length))
            }
            index = length
        }
        val ranges = commentRanges.toTypedArray()
        // The extra 16 chars leave room for the closing tag added by the self-closing rewrite.
        val builder = StringBuilder(html.length + 16 + script.length)
        // The helpers are tried in order and stop at the first success; each appends to the
        // builder only on a match, so a failed attempt leaves it empty for the next one.
        // Self-closing forms come first because the open-tag patterns also match "<head />".
        if (injectIntoSelfClosingTag(html, builder, HEAD_SELF_CLOSING, script, ranges) || injectAfterTag(html, builder, HEAD_OPEN, script, ranges)
            || injectIntoSelfClosingTag(html, builder, BODY_SELF_CLOSING, script, ranges) || injectAfterTag(html, builder, BODY_OPEN, script, ranges)
            || injectIntoSelfClosingTag(html, builder, HTML_SELF_CLOSING, script, ranges) || injectAfterTag(html, builder, HTML_OPEN, script, ranges)
            || injectAfterTag(html, builder, DOCTYPE, script, ranges)
        ) {
            return builder.toString()
        }
        // When no tag outside a comment is found, the script goes at the very start.
        return script + html
    }

    /**
     * Both ends are inclusive, so a match starting at the "-->" position still counts as inside
     * the comment.
     */
    private fun isInComment(index: Int, ranges: Array<IntArray>) = ranges.any { index >= it[0] && index <= it[1] }

    private fun injectAfterTag(html: String, builder: StringBuilder, tag: Pattern, script: String, ranges: Array<IntArray>): Boolean {
        val matcher = tag.matcher(html)
        var from = 0
        while (matcher.find(from)) {
            if (!isInComment(matcher.start(), ranges)) {
                // The script is placed right after the tag's closing '>', keeping the rest of the
                // markup unchanged.
                builder.append(html, 0, matcher.end()).append(script).append(html, matcher.end(), html.length)
                return true
            }
            from = matcher.end()
        }
        return false
    }

    private fun injectIntoSelfClosingTag(html: String, builder: StringBuilder, tag: Pattern, script: String, ranges: Array<IntArray>): Boolean {
        val matcher = tag.matcher(html)
        var from = 0
        while (matcher.find(from)) {
            if (!isInComment(matcher.start(), ranges)) {
                // Dropping the last two chars removes "/>", so "<HEAD/>" becomes "<HEAD>" + script
                // + "</HEAD>", keeping the case captured in group 1.
                builder.append(html, 0, matcher.end() - 2).append(">").append(script)
                    .append("</").append(matcher.group(1)).append(">").append(html, matcher.end(), html.length)
                return true
            }
            from = matcher.end()
        }
        return false
    }

    private companion object {
        /**
         * Group 1 captures the tag name. Attributes must start with a space, so "<header>" does
         * not match, while "<head/>" matches only the self-closing form.
         */
        val HEAD_OPEN: Pattern = Pattern.compile("<(head)( [^>]*)?>", Pattern.CASE_INSENSITIVE)
        val HEAD_SELF_CLOSING: Pattern = Pattern.compile("<(head)( [^>]*)?/>", Pattern.CASE_INSENSITIVE)
        val BODY_OPEN: Pattern = Pattern.compile("<(body)( [^>]*?)?>", Pattern.CASE_INSENSITIVE)
        val BODY_SELF_CLOSING: Pattern = Pattern.compile("<(body)( [^>]*?)?/>", Pattern.CASE_INSENSITIVE)
        val HTML_OPEN: Pattern = Pattern.compile("<(html)( [^>]*?)?>", Pattern.CASE_INSENSITIVE)
        val HTML_SELF_CLOSING: Pattern = Pattern.compile("<(html)( [^>]*?)?/>", Pattern.CASE_INSENSITIVE)
        /**
         * This pattern has no group, which is fine because it is only used with injectAfterTag.
         */
        val DOCTYPE: Pattern = Pattern.compile("<!DOCTYPE [^>]*>", Pattern.CASE_INSENSITIVE)
    }
}
