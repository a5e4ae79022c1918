/*
 * Maps an inline VAST ad XML document onto immutable Kotlin data classes that
 * kotlinx.serialization reads with the xmlutil XML format. VastDocument is the root, and its
 * optional Ad wraps one InlineAd. The InlineAd holds the impressions, creatives, verifications,
 * error URLs and extensions. Each Creative leads on to Linear media, tracking and click data or to
 * companion ads. XmlSerialName fixes a tag or attribute name, so a Kotlin property can be renamed
 * freely where it is set; elsewhere the property name is the XML name. The only behaviour is two
 * derived getters; everything else is plain data.
 */
package ads.inline

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlCData
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlIgnoreWhitespace
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

/**
 * Root element: version is a plain String with no XmlElement, so xmlutil reads it as an attribute,
 * while ad is the Ad child element and may be null.
 */
@Serializable
@SerialName("com.adsbynimbus.render.VastDocument")
data class VastDocument(
    val version: String,
    @XmlSerialName("Ad")
    val ad: Ad?,
) {
    /**
     * Has exactly one InLine child and no default, so an Ad element without it cannot be decoded
     * into this class.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.Ad")
    data class Ad(
        @XmlSerialName("InLine")
        val inlineAd: InlineAd,
    )

    /**
     * adSystem carries XmlElement(true) so it is read as a child element's text instead of an
     * attribute; it and adTitle have defaults, so their tags may be missing and then decode to an
     * empty string and an empty AdTitle.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.InlineAd")
    data class InlineAd(
        @XmlSerialName("AdSystem")
        @XmlElement(true)
        val adSystem: String = "",
        @XmlSerialName("AdTitle")
        val adTitle: AdTitle = AdTitle(),
        @XmlSerialName("Impression")
        val impressions: List<Impression>,
        @XmlSerialName("Creatives")
        val creatives: Creatives,
        @XmlSerialName("AdVerifications")
        val adVerifications: AdVerifications?,
        @XmlSerialName("Error")
        val errorHandlers: List<String>,
        @XmlSerialName("Extensions")
        val extensions: Extensions?,
    )

    /**
     * Required keeps value mandatory for kotlinx.serialization despite its empty default, and also
     * makes it always written out; XmlValue makes it the element's text body.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.AdTitle")
    data class AdTitle(
        @XmlValue(true)
        @Required
        val value: String = "",
    )

    /**
     * Holds the Verification children of an AdVerifications element; the same type is reused
     * inside Extension.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.AdVerifications")
    data class AdVerifications(
        @XmlSerialName("Verification")
        val adVerification: List<AdVerification>,
    )

    /**
     * vendor is a plain nullable String, so it is read as an attribute; the JavaScriptResource and
     * TrackingEvents children are both nullable.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.AdVerification")
    data class AdVerification(
        @XmlSerialName("JavaScriptResource")
        val javascriptResource: List<JavascriptResource>?,
        @XmlSerialName("TrackingEvents")
        val trackingEvents: TrackingEvents?,
        @XmlSerialName("vendor")
        val vendor: String?,
        @XmlSerialName("VerificationParameters")
        @XmlCData(true)
        val verificationParameters: String?,
    )

    /**
     * The script URL is the element's CDATA text body; apiFramework and browserOptional are
     * attributes, and browserOptional is false when the attribute is missing.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.JavascriptResource")
    data class JavascriptResource(
        @XmlSerialName("apiFramework")
        val apiFramework: String?,
        val browserOptional: Boolean = false,
        @XmlValue(true)
        @XmlCData(true)
        val value: String?,
    )

    /**
     * linear defaults to null, so a creative without a Linear child still decodes; a creative may
     * hold Linear, CompanionAds, both or neither.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.Creative")
    data class Creative(
        @XmlSerialName("Linear")
        val linear: Linear? = null,
        @XmlSerialName("CompanionAds")
        val companionAd: CompanionAds?,
    ) {
        // Flattens linear.mediaFiles.mediaFiles; since Linear.mediaFiles is non-null, this is null
        // only when there is no Linear, e.g. a companion-only creative gives null while a Linear
        // with two MediaFile children gives a list of two.
        val mediaFiles: List<MediaFile>?
            get() = linear?.mediaFiles?.mediaFiles
    }

    /**
     * The list has no XmlSerialName, so its children are named by xmlutil's defaults for Creative
     * rather than by an explicit tag.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.Creatives")
    data class Creatives(
        val creatives: List<Creative>,
    )

    /**
     * Width and height are attributes that default to 0 when missing, and trackingEvents defaults
     * to an empty TrackingEvents. The resource and click fields are CDATA elements with whitespace
     * ignored, and each is null when its tag is absent.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.CompanionAd")
    data class CompanionAd(
        val id: String? = null,
        @XmlSerialName("TrackingEvents")
        val trackingEvents: TrackingEvents = TrackingEvents(),
        @XmlSerialName("CompanionClickThrough")
        @XmlIgnoreWhitespace(true)
        @XmlCData(true)
        val clickThrough: String?,
        @XmlSerialName("CompanionClickTracking")
        @XmlIgnoreWhitespace(true)
        @XmlCData(true)
        val clickTracking: List<String>?,
        @XmlSerialName("StaticResource")
        val staticResource: StaticResource?,
        @XmlSerialName("IFrameResource")
        @XmlIgnoreWhitespace(true)
        @XmlCData(true)
        val iframeResource: String?,
        @XmlSerialName("HTMLResource")
        @XmlIgnoreWhitespace(true)
        @XmlCData(true)
        val htmlResource: String?,
        val width: Int = 0,
        val height: Int = 0,
    )

    /**
     * Groups the Companion children; the list itself is nullable.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.CompanionAds")
    data class CompanionAds(
        @XmlSerialName("Companion")
        val companion: List<CompanionAd>?,
    )

    /**
     * value is the URL in the element's CDATA body; creativeType is an attribute carrying its type
     * string.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.StaticResource")
    data class StaticResource(
        @XmlValue(true)
        @XmlIgnoreWhitespace(true)
        @XmlCData(true)
        val value: String,
        val creativeType: String?,
    )

    /**
     * Extension children; the same AdVerifications type can appear here as well as directly under
     * InlineAd.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.Extensions")
    data class Extensions(
        @XmlSerialName("Extension")
        val extension: List<Extension>?,
    )

    /**
     * The tracking URL is the CDATA text body; the optional id is an attribute that defaults to
     * null.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.Impression")
    data class Impression(
        @XmlValue(true)
        @XmlCData(true)
        val value: String,
        @XmlSerialName
        val id: String? = null,
    )

    /**
     * type is an attribute; any AdVerifications nested in an extension decode with the same
     * classes as top-level ones.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.Extension")
    data class Extension(
        @XmlSerialName("type")
        val type: String?,
        @XmlSerialName("AdVerifications")
        val adVerifications: AdVerifications?,
    )

    /**
     * trackingEvents and mediaFiles have no default and are non-null, so a Linear element lacking
     * TrackingEvents or MediaFiles cannot be decoded; Duration and VideoClicks are optional.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.Linear")
    data class Linear(
        @XmlSerialName("Duration")
        val duration: Duration?,
        @XmlSerialName("TrackingEvents")
        val trackingEvents: TrackingEvents,
        @XmlSerialName("VideoClicks")
        val tracker: VideoClicks?,
        @XmlSerialName("MediaFiles")
        val mediaFiles: MediaFiles,
    )

    /**
     * Duration is kept as its raw text; no parsing into a time value happens here.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.Duration")
    data class Duration(
        @XmlValue(true)
        val value: String,
    )

    /**
     * Both clicks are single non-null CDATA strings, so a VideoClicks element needs one
     * ClickThrough and one ClickTracking child.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.VideoClicks")
    data class VideoClicks(
        @XmlCData(true)
        @XmlSerialName("ClickThrough")
        @XmlIgnoreWhitespace(true)
        val clickThrough: String,
        @XmlCData(true)
        @XmlSerialName("ClickTracking")
        @XmlIgnoreWhitespace(true)
        val clickTracking: String,
    )

    /**
     * Required makes the Tracking list mandatory even though it defaults to empty, and the default
     * is what CompanionAd.trackingEvents relies on.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.TrackingEvents")
    data class TrackingEvents(
        @XmlSerialName("Tracking")
        @Required
        val trackingEvent: List<Tracking> = emptyList(),
    )

    /**
     * eventString is private, so callers only see the parsed event. An attribute value of
     * "FirstQuartile" lowercases to "firstquartile" and gives VastEvent.firstQuartile, while
     * "skip" gives null.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.Tracking")
    data class Tracking(
        @XmlCData(true)
        @XmlIgnoreWhitespace(true)
        @XmlValue(true)
        val url: String,
        @XmlSerialName("event")
        @XmlElement(false)
        private val eventString: String? = null,
    ) {
        // Matches the event attribute case-insensitively; unknown values give null
        val event
            get() = when (eventString?.lowercase()) {
                "start" -> VastEvent.start
                "firstquartile" -> VastEvent.firstQuartile
                "midpoint" -> VastEvent.midpoint
                "thirdquartile" -> VastEvent.thirdQuartile
                "complete" -> VastEvent.complete
                "progress" -> VastEvent.progress
                "close" -> VastEvent.close
                "closelinear" -> VastEvent.closeLinear
                "mute" -> VastEvent.mute
                "unmute" -> VastEvent.unmute
                "pause" -> VastEvent.pause
                "resume" -> VastEvent.resume
                "creativeview" -> VastEvent.creativeView
                "loaded" -> VastEvent.loaded
                "verificationnotexecuted" -> VastEvent.verificationNotExecuted
                else -> null
            }
    }

    /**
     * Holds every MediaFile child of a MediaFiles element, and Creative.mediaFiles exposes this
     * list.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.MediaFiles")
    data class MediaFiles(
        @XmlSerialName("MediaFile")
        val mediaFiles: List<MediaFile>,
    )

    /**
     * All fields except value are attributes. delivery and type have no defaults, so each
     * MediaFile must carry both. height and width fall back to 0, and bitrate, maintainAspectRatio
     * and scalable may be null.
     */
    @Serializable
    @SerialName("com.adsbynimbus.render.VastDocument.MediaFile")
    data class MediaFile(
        @XmlValue(true)
        @XmlCData(true)
        @XmlIgnoreWhitespace(true)
        val value: String,
        val bitrate: Int?,
        val height: Int = 0,
        val width: Int = 0,
        val delivery: String,
        val maintainAspectRatio: Boolean? = null,
        val scalable: Boolean? = null,
        val type: String,
    )

    /**
     * Tracking.event maps each of the 15 constants from its lowercased name, so a new constant
     * needs a matching branch there or it will never come from parsed XML.
     */
    @Serializable
    enum class VastEvent {
        /**
         * Declaration order sets ordinal and entries order, with loaded first, which differs from
         * the branch order in Tracking.event.
         */
        loaded,
        start,
        firstQuartile,
        midpoint,
        thirdQuartile,
        complete,
        progress,
        close,
        closeLinear,
        mute,
        unmute,
        pause,
        resume,
        creativeView,
        verificationNotExecuted,
    }
}
