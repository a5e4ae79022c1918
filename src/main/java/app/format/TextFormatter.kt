/*
 * Builds readable labels for media tracks from a Format, fades, slides and blurs pages as a
 * ViewPager2 page transformer, and handles the settings response and request headers of a
 * crash-reporting endpoint. The shared state field is read as Resources by the label methods, as a
 * Bitmap by the API 31 blur path and as a String URL by the response parser. getLabel first
 * settles a track type, then builds its text through getRoleFlagLabel, getLanguageLabel and
 * joinNonEmpty, which all join parts with one two-argument resource format string. The companion
 * helpers use no instance state.
 */
package app.format

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import crashlytics.core.CrashLogger
import math.FloatMath
import media.Format
import media.MimeTypes
import text.MessageFormatter
import util.StringUtil
import installations.InstallationId
import org.json.JSONObject
import network.HttpRequestBuilder
import network.SettingsResponse
import app.template.Dispatcher
import ui.common.TimeUtils
import ui.common.ViewEffects
import settings.AppInfo
import java.util.HashMap
import java.util.Locale

class TextFormatter : Callbacks, ViewPager2.PageTransformer {
    // Holds the Resources, the cached blur bitmap or the settings URL, depending on the use
    @JvmField
    var state: Any? = null

    /**
     * The label methods need this constructor, since each of them casts state to Resources.
     */
    constructor(resources: Resources) {
        this.state = resources
    }

    /**
     * Leaves state null, so the caller must set state before calling any method that casts it.
     */
    constructor()

    /**
     * Position is the page's offset from the centred page in page widths. Pages within one width
     * on either side get alpha 1 - |position| and a translationX that cancels the pager's own
     * offset, so they fade in place instead of sliding. The centred page is fully opaque, and
     * pages further out are hidden.
     */
    override fun transformPage(view: View, position: Float) {
        if (position < 0.0f && position >= -1.0f) {
            view.alpha = 1 + position
            view.translationX = view.width * -position
            // Left and right pages both blur by their distance from centre. Position
            // -0.5 gives factor 0.5 and radius 10; position 0.25 gives factor 0.25 and radius 5.
            applyBlur(view, Math.abs(position))
        } else if (position == 0.0f) {
            view.alpha = 1 - position
            view.translationX = view.width * -position
            TimeUtils.clearBackground(view)
        } else if (position > 0.0f && position <= 1.0f) {
            val alpha = 1 - position
            view.alpha = alpha
            view.translationX = view.width * -position
            applyBlur(view, Math.abs(position))
        } else {
            view.alpha = 0.0f
        }
        // Every page gets this tag, whichever branch ran.
        view.tag = "modified"
    }

    /**
     * The radius is 20 times factor, clamped to 1..25. Factor 1 gives 20, any factor of 1.25 or
     * more gives 25, and factor 0.03 gives 0.6, which is raised to 1. From API 31 the blur is a
     * render effect on the view; below that a blurred copy of the view's drawing replaces its
     * background.
     */
    fun applyBlur(view: View, factor: Float) {
        if (Build.VERSION.SDK_INT >= 31) {
            // transformPage always passes an absolute value, so only a negative factor from
            // another caller clears the effect here.
            if (factor < 0.0f) {
                ViewEffects.clearRenderEffect(view)
                return
            }

            val radius = FloatMath.clamp(20 * factor, 1.0f, 25.0f)
            val width = view.width
            val height = view.height
            // A view that has not been laid out yet has zero size, and Bitmap.createBitmap rejects
            // a zero width or height, so the effect is cleared instead.
            if (width <= 0 || height <= 0) {
                ViewEffects.clearRenderEffect(view)
                return
            }

            val cached = state as Bitmap?
            if (cached == null || cached.width != width || cached.height != height) {
                state = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            }

            view.setRenderEffect(
                com.google.android.gms.internal.ads.a_2.a(
                    radius,
                    radius
                )
            )
            return
        }

        // Before API 31: blur a snapshot of the view and use it as the background
        val dispatcher: Dispatcher = TimeUtils.storyLinkRegex
        val context = view.context
        val blurRadius = FloatMath.clamp(20 * factor, 1.0f, 25.0f)
        val width = view.width
        val height = view.height
        // Same guard as the API 31 path: a zero-sized view cannot back a bitmap, so only the
        // background is reset.
        if (width <= 0 || height <= 0) {
            TimeUtils.clearBackground(view)
            return
        }
        // Each call on this path allocates two full-size ARGB_8888 bitmaps at 4 bytes per pixel;
        // for a 1080x1920 page that is about 8.3 MB each.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        TimeUtils.clearBackground(view)
        view.draw(canvas)

        val paint = Paint()
        paint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
        val blurredBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val blurredCanvas = Canvas(blurredBitmap)
        blurredCanvas.drawBitmap(bitmap, 0.0f, 0.0f, paint)
        // The blurred copy only becomes the background; the view's own content still draws over it
        // without blur.
        view.background = BitmapDrawable(context.resources, blurredBitmap)
    }

    /**
     * When the MIME type gives no track type (-1), one is inferred from the other fields. The
     * first codec that maps to a video MIME type gives 2. Otherwise the first audio one gives 1,
     * then a known width or height gives 2, then a known channel count or sample rate gives 1; if
     * none of these holds, the type stays -1. Type 2 joins role flags, dimensions and bitrate,
     * type 1 joins language, channel layout and bitrate, and any other type uses the language
     * label alone.
     */
    override fun getLabel(format: Format): String {
        var trackType: Int = MimeTypes.getTrackType(format.sampleMimeType)
        val channelCount = format.channelCount
        val width = format.width
        val height = format.height
        // Infer the track type from the codecs and the format's dimensions when the MIME type gives none
        if (trackType == -1) {
            val codecs = format.codecs
            var codec: String?
            if (codecs != null) {
                val codecList: Array<String> = StringUtil.splitCodecs(codecs)
                val codecCount = codecList.size

                var index = 0
                while (true) {
                    if (index >= codecCount) {
                        codec = null
                        break
                    }

                    val codec_ = codecList[index]
                    val mimeType: String? = MimeTypes.getCodecMimeType(codec_)
                    if (mimeType != null && MimeTypes.isVideo(mimeType)) {
                        codec = mimeType
                        break
                    }

                    ++index
                }
            } else {
                codec = null
            }

            // The audio scan only runs when the video scan found nothing, so a video codec wins
            // even when an audio codec comes earlier in the list.
            if (codec != null) {
                trackType = 2
            } else {
                codec = null
                if (codecs != null) {
                    val codecList: Array<String> = StringUtil.splitCodecs(codecs)
                    val codecCount = codecList.size

                    var index = 0
                    while (true) {
                        if (index >= codecCount) {
                            break
                        }

                        val codec_ = codecList[index]
                        val mimeType: String? = MimeTypes.getCodecMimeType(codec_)
                        if (mimeType != null && MimeTypes.isAudio(mimeType)) {
                            codec = mimeType
                            break
                        }

                        ++index
                    }
                }

                // A value of -1 means unset. One known dimension is enough for type 2, and because
                // dimensions are checked before the audio fields, a format with both is type 2.
                trackType = if (codec != null) {
                    1
                } else if (width != -1 || height != -1) {
                    2
                } else if (channelCount != -1 || format.sampleRate != -1) {
                    1
                } else {
                    -1
                }
            }
        }

        // state must hold Resources here, as set by the Resources constructor.
        val resources: Resources = this.state as Resources
        val bitrate = format.bitrate
        val formatLabel: String
        if (trackType == 2) {
            // Dimensions appear only when both are known. For example, a 1920x1080 track at
            // bitrate 4,000,000 passes 1920 and 1080 to one string and 4.0f to the other.
            formatLabel = joinNonEmpty(
                getRoleFlagLabel(format),
                if (width != -1 && height != -1) resources.getString(2132017928, width, height) else "",
                if (bitrate != -1) resources.getString(2132017926, bitrate / 1.0E6f) else ""
            )
        } else if (trackType == 1) {
            formatLabel = joinNonEmpty(
                getLanguageLabel(format),
                if (channelCount == -1 || channelCount < 1) {
                    ""
                } else {
                    // A count below 1, including -1, adds no part. Counts 1, 2, 6 or 7, and 8 each
                    // have their own string, and every other count, such as 3 or 5, shares the
                    // fallback.
                    when (channelCount) {
                        1 -> resources.getString(2132017927)
                        2 -> resources.getString(2132017936)
                        6, 7 -> resources.getString(2132017938)
                        8 -> resources.getString(2132017939)
                        else -> resources.getString(2132017937)
                    }
                },
                if (bitrate != -1) resources.getString(2132017926, bitrate / 1.0E6f) else ""
            )
        } else {
            formatLabel = this.getLanguageLabel(format)
        }

        // When nothing was built, one resource string is returned with the language filled in, or
        // a different one when the language is missing.
        if (formatLabel.length == 0) {
            val language: String? = format.language
            // A language made only of whitespace counts as missing, since trim drops every char at
            // or below a space.
            if (language == null || language.trim { it <= ' ' }.isEmpty()) {
                return resources.getString(2132017940)
            }

            return resources.getString(2132017941, language)
        }

        return formatLabel
    }

    /**
     * An empty or "und" tag gives no language part. Otherwise the tag becomes its display name in
     * the display locale, with the first code point upper-cased: "fr" shows as "French" in English
     * and "Français" in French. Role labels are then appended. If both parts are empty,
     * format.label is used, or an empty string when it is null or empty.
     */
    fun getLanguageLabel(format: Format): String {
        val language = format.language ?: ""
        var languageLabel: String
        if (TextUtils.isEmpty(language) || "und" == language) {
            languageLabel = ""
        } else {
            val languageLocale: Locale =
                if (StringUtil.sdkInt >= 21) Locale.forLanguageTag(language) else Locale(language)
            val displayLocale: Locale = if (StringUtil.sdkInt >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                Locale.getDefault()
            }

            languageLabel = languageLocale.getDisplayName(displayLocale)
            if (TextUtils.isEmpty(languageLabel)) {
                languageLabel = ""
            } else {
                try {
                    // offsetByCodePoints keeps a surrogate pair together, so a first character
                    // outside the BMP is upper-cased whole rather than split in half.
                    val firstCodePointLen: Int = languageLabel.offsetByCodePoints(0, 1)
                    languageLabel =
                        languageLabel.substring(0, firstCodePointLen).uppercase(displayLocale) + languageLabel.substring(firstCodePointLen)
                } catch (e: IndexOutOfBoundsException) {
                }
            }
        }

        languageLabel = joinNonEmpty(languageLabel, this.getRoleFlagLabel(format))
        if (TextUtils.isEmpty(languageLabel)) {
            val label: String? = format.label
            languageLabel = if (!label.isNullOrEmpty()) label else ""
        }

        return languageLabel
    }

    /**
     * Each tested bit of roleFlags appends its own resource string in a fixed order. The last test
     * covers two bits with one string and returns at once, and roleFlags 0 gives an empty string.
     */
    fun getRoleFlagLabel(format: Format): String {
        val resources: Resources = this.state as Resources
        var roleInfo = if ((format.roleFlags and 2) != 0) resources.getString(2132017929) else ""

        val roleFlags = format.roleFlags
        if ((roleFlags and 4) != 0) {
            roleInfo = this.joinNonEmpty(roleInfo, resources.getString(2132017932))
        }
        if ((roleFlags and 8) != 0) {
            roleInfo = this.joinNonEmpty(roleInfo, resources.getString(2132017931))
        }
        if ((roleFlags and 0x440) != 0) {
            return this.joinNonEmpty(roleInfo, resources.getString(2132017930))
        }

        return roleInfo
    }

    /**
     * Folds the non-empty items from left to right through one format string, so parts a, b and c
     * become format(format(a, b), c). Empty items are skipped, and with no non-empty item the
     * result is an empty string.
     */
    fun joinNonEmpty(vararg items: String): String {
        var res = ""
        for (item in items) {
            if (item.length > 0) {
                if (TextUtils.isEmpty(res)) {
                    res = item
                } else {
                    val joined = (this.state as Resources).getString(2132017925, res, item)
                    res = joined
                }
            }
        }
        return res
    }

    /**
     * For codes 200 to 203 the body is parsed as JSON. A parse failure is logged with the URL and
     * the raw body, and the method returns null. Any other code is logged at level 6 (Log.ERROR)
     * when that level is enabled, and also returns null. Callers therefore get null both for a
     * failing status and for a malformed body.
     */
    fun parseSettingsResponse(response: SettingsResponse): JSONObject? {
        val httpResponseCode: Int = response.code
        CrashLogger.instance.log("Settings response code was: $httpResponseCode")
        // state must be a String or null here; a null URL prints as "null" in the messages.
        val url: String? = this.state as String?
        if (httpResponseCode == 200 || httpResponseCode == 201 || httpResponseCode == 202 || httpResponseCode == 203) {
            val rawJson = response.body
            try {
                return JSONObject(rawJson)
            } catch (e: Exception) {
                CrashLogger.instance
                    .error("Failed to parse settings JSON from $url", e)
                CrashLogger.instance.error("Settings response $rawJson", null)
                return null
            }
        } else {
            val message: String? = MessageFormatter.format(httpResponseCode, "Settings request failed; (status: ", ") from ", url)

            val logger: CrashLogger = CrashLogger.instance
            if (logger.isLoggable(6)) {
                Log.e("FirebaseCrashlytics", message, null)
            }
            return null
        }
    }

    companion object {

        @JvmStatic
        fun addRequestHeaders(requestBuilder: HttpRequestBuilder, appInfo: AppInfo) {
            val googleAppId = appInfo.googleAppId
            if (googleAppId != null) {
                requestBuilder.header("X-CRASHLYTICS-GOOGLE-APP-ID", googleAppId)
            }

            requestBuilder.header("X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            requestBuilder.header("X-CRASHLYTICS-API-CLIENT-VERSION", "19.4.3")
            requestBuilder.header("Accept", "application/json")
            val deviceModel: String? = appInfo.deviceModel
            if (deviceModel != null) {
                requestBuilder.header("X-CRASHLYTICS-DEVICE-MODEL", deviceModel)
            }

            val osBuildVersion: String? = appInfo.osBuildVersion
            if (osBuildVersion != null) {
                requestBuilder.header("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion)
            }

            val osDisplayVersion: String? = appInfo.osDisplayVersion
            if (osDisplayVersion != null) {
                requestBuilder.header("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion)
            }

            // The provider is queried on every call, and its result must be an InstallationId for
            // the cast to succeed.
            val installationId: String? =
                (appInfo.installationIdProvider.get() as InstallationId).id
            if (installationId != null) {
                requestBuilder.header("X-CRASHLYTICS-INSTALLATION-ID", installationId)
            }
        }

        @JvmStatic
        fun createAppInfoMap(appInfo: AppInfo): HashMap<String, String> {
            val appInfoMap: HashMap<String, String> = HashMap<String, String>()
            appInfoMap["build_version"] = appInfo.buildVersion
            appInfoMap["display_version"] = appInfo.displayVersion
            appInfoMap["source"] = appInfo.source.toString()
            val instance = appInfo.instance
            if (!TextUtils.isEmpty(instance)) {
                appInfoMap["instance"] = instance
            }

            return appInfoMap
        }
    }
}
