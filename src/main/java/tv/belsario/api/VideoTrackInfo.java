package tv.belsario.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Video track information
 */
public class VideoTrackInfo {

    /**
     * Only marks the TYPE_* values by convention. It carries no allowed-value list, so any int is
     * accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackType { }

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;

    /**
     * Indicates that the track correspond to locale-dependent text to be turned over by the user.
     * This type of track does not fit neither {@link #SUBTYPE_SUBTITLES} nor
     * {@link #SUBTYPE_CAPTIONS}.
     */
    public static final int SUBTYPE_NONE = 0;
    /**
     * Indicates that the track contains a transcription of spoken dialog in a language different
     * than that of the main audio of the media content.
     */
    public static final int SUBTYPE_SUBTITLES = 1;
    /**
     * Indicates that the track contains a transcription of spoken dialog, and possibly non-speech
     * audio, intended for the hearing impaired.
     */
    public static final int SUBTYPE_CAPTIONS = 2;
    /**
     * Indicates that the track contains textual descriptions of the video content, suitable for
     * playback via text-to-speech (TTS) for the vision impaired.
     */
    public static final int SUBTYPE_DESCRIPTIONS = 3;
    /**
     * Indicates that the track is intended for use as markers for scenes or chapters in the media.
     */
    public static final int SUBTYPE_CHAPTERS = 4;
    /**
     * Indicates that the track contains metadata intended to be used by Cast applications.
     */
    public static final int SUBTYPE_METADATA = 5;
    /**
     * Indicates that the MediaTrack subtype has not yet been choosen.
     */
    public static final int SUBTYPE_UNKNOWN = -1;


    /**
     * Builder for instances of {@link VideoTrackInfo}.
     */
    public static class Builder {

        /**
         * The only instance this builder ever fills. Each setter writes straight into it.
         */
        private final VideoTrackInfo track;

        /**
         * Creates a new instance of the Builder and assigns initial properties to the underlying
         * {@link VideoTrackInfo}.
         *
         * @param id Unique identifier of the track.
         * @param type Type of the track. See {@link VideoTrackInfo.TrackType} for possible values.
         */
        public Builder(long id, @TrackType int type) {
            // New tracks start with subtype 0 (SUBTYPE_NONE, not SUBTYPE_UNKNOWN), an empty
            // customData object and null strings.
            track = new VideoTrackInfo();
            // The id is stored as given. Nothing here checks that it is unique among tracks.
            applyId(track, id);
            applyType(track, type);
        }

        /**
         * Returns the {@link VideoTrackInfo} with the properties set thus far.
         */
        public VideoTrackInfo build() {
            // Returns the same object on every call. Setters called after build() still change
            // tracks already returned.
            return track;
        }

        /**
         * Sets the content ID of the track.
         */
        public Builder setContentId(String contentId) {
            applyContentId(track, contentId);
            return this;
        }

        /**
         * Sets the content (MIME) type for the media that corresponds to this track.
         *
         * @param contentType A String that corresponds to a content (MIME) type
         * (e.g. "text/vtt", "application/ttml+xml", "video/mp4").
         */
        public Builder setContentType(String contentType) {
            applyContentType(track, contentType);
            return this;
        }

        /**
         * Sets the optional custom data property.
         *
         * @param customData JSON object that contains optional data corresponding to the track.
         */
        public Builder setCustomData(JSONObject customData) {
            // A null argument replaces the default empty object, so getCustomData() can then
            // return null.
            applyCustomData(track, customData);
            return this;
        }

        /**
         * Sets a name that is suitable for display to the user.
         */
        public Builder setName(String name) {
            applyName(track, name);
            return this;
        }

        /**
         * Sets the language of the track.
         *
         * @param languageCode RFC 5646-compliant language code (e.g. "en-US", "en", "fr-FR", etc.).
         */
        public Builder setLanguage(String languageCode) {
            applyLanguage(track, languageCode);
            return this;
        }

        /**
         * Sets the language from the language of the given locale.
         *
         * @param locale Locale whose language code is used.
         */
        public Builder setLanguage(Locale locale) {
            // Only the language part of the locale is kept, so Locale.US gives "en" and the region
            // is dropped. A null locale throws NullPointerException.
            applyLanguage(track, locale.getLanguage());
            return this;
        }

        /**
         * Sets the subtype of the text track.
         */
        public Builder setSubtype(int subtype) {
            // The value is not checked against the SUBTYPE_* constants.
            applySubtype(track, subtype);
            return this;
        }
    }


    private long id;
    private int type;
    private String contentId;
    private String contentType;
    private String name;
    private String language;
    /**
     * Starts non-null so callers get an empty object when no custom data is set.
     */
    private JSONObject customData = new JSONObject();
    /**
     * Defaults to 0, which equals SUBTYPE_NONE.
     */
    private int subtype;

    /**
     * Private so that instances are only made through Builder.
     */
    private VideoTrackInfo() {
    }

    private void setId(long id) {
        this.id = id;
    }

    private void setType(@TrackType int type) {
        this.type = type;
    }

    private void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    private void setContentType(String contentType) {
        this.contentType = contentType;
    }

    private void setContentId(String contentId) {
        this.contentId = contentId;
    }

    private void setCustomData(JSONObject customData) {
        this.customData = customData;
    }

    private void setName(String name) {
        this.name = name;
    }

    private void setLanguage(String language) {
        this.language = language;
    }

    /**
     * @return A String that corresponds to the content ID of the track.
     */
    public String getContentId() {
        return contentId;
    }

    /**
     * @return String that corresponds to a content (MIME) type (e.g. "text/vtt",
     * "application/ttml+xml", "video/mp4"). May return <code>null</code>.
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * @return JSON object containing optional data corresponding to the item.
     * May return <code>null</code>.
     */
    public JSONObject getCustomData() {
        return customData;
    }

    /**
     * @return The identifier of the track.
     */
    public long getId() {
        return id;
    }

    /**
     * @return The language code of the track.
     */
    public String getLanguage() {
        return language;
    }

    /**
     * @return String with a human-readable name that is suitable for display to the user.
     * May return <code>null</code>.
     */
    public String getName() {
        return name;
    }

    /**
     * @return One of the {@link #SUBTYPE_UNKNOWN SUBTYPE_*} constants.
     */
    public int getSubtype() {
        return subtype;
    }

    /**
     * @return One of the {@link #TYPE_UNKNOWN TYPE_*} constants.
     */
    public int getType() {
        return type;
    }


    // Static delegates used by the Builder
    private static void applyContentId(VideoTrackInfo track, String contentId) {
        track.setContentId(contentId);
    }

    private static void applyContentType(VideoTrackInfo track, String contentType) {
        track.setContentType(contentType);
    }

    private static void applyCustomData(VideoTrackInfo track, JSONObject customData) {
        track.setCustomData(customData);
    }

    private static void applyId(VideoTrackInfo track, long id) {
        track.setId(id);
    }

    private static void applyLanguage(VideoTrackInfo track, String language) {
        track.setLanguage(language);
    }

    private static void applyName(VideoTrackInfo track, String name) {
        track.setName(name);
    }

    private static void applyType(VideoTrackInfo track, @TrackType int type) {
        track.setType(type);
    }

    private static void applySubtype(VideoTrackInfo track, int subtype) {
        track.setSubtype(subtype);
    }
}
