package tv.belsario.repackaged;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import androidx.annotation.ColorInt;

import java.util.HashMap;
import java.util.Map;

import tv.belsario.R;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.utils.Logger;

/**
 * Helper class for processing a plain text and enriching the content
 * with iconography and token substitution.
 *
 */

public final class UiTextEnricher {

    private static final String LOG_TAG = "UiConfigTextEnricher";
    /**
     * Maps each inline tag to the icon that replaces it; this is the only tag handled.
     */
    private static final Map<String, IconStyle> ICON_TAGS = new HashMap<String, IconStyle>() {
        {
            put("<icon_cast>", new IconStyle(R.drawable.vzb_ic_media_route_off_mono_dark, R.attr.vzb_tertiaryColor));
        }
    };

    private final Context context;

    /**
     * Creates a new UiTextEnricher that uses the given Context
     * for enriching content (such as icon images).
     *
     * @param context context whose application context is used
     */
    public UiTextEnricher(Context context) {
        // The application context is kept so that no Activity is retained; a null context stays
        // null.
        this.context = context != null ? context.getApplicationContext() : context;
    }

    /**
     * Returns the target remote screen type.
     *
     * @return remote screen type (phone, tablet or local device)
     */
    private String getRemoteScreenType() {
        // With no context the screen type falls back to "local device".
        return (context != null) ?
                (UiUtils.isPhone(context) ? "phone" : "tablet") : "local device";
    }

    /**
     * Returns the app name with fallback on failing to extract the app name.
     *
     * @return application name from the manifest, or <code>empty</code> if failed.
     */
    private String getAppName2() {
        // Any failure while loading the label is logged and yields an empty string.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            return String.valueOf(applicationInfo.loadLabel(context.getPackageManager()));
        } catch (Exception e) {
            Logger.e(LOG_TAG, e.getLocalizedMessage());
        }
        return "";
    }


    /**
     * Replaces the screen type and app name tokens, then turns icon tags into image spans. Null
     * input gives "".
     */
    public CharSequence enrichText(CharSequence text) {
        CharSequence enrichedText = (text == null) ? "" : text;
        if (!TextUtils.isEmpty(enrichedText)) {

            String remoteScreenType = getRemoteScreenType();
            String appName = ConfigManager.getInstance().getAppName();

            // The string replacements remove any spans already on the input; only the icon spans
            // added afterwards survive.
            enrichedText = enrichedText.toString().replace("<remote_device_screen_type>", remoteScreenType)
                    .toString().replace("<app_name>", appName);

            enrichedText = replaceIconTags(enrichedText);
        }

        return enrichedText;
    }

    /**
     * Each occurrence of a tag becomes a single space carrying an image span.
     */
    private CharSequence replaceIconTags(CharSequence text) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        for (Map.Entry<String, IconStyle> tag : ICON_TAGS.entrySet()) {
            String tagKey = tag.getKey();
            String textString = sb.toString();
            try {
                // Indices are recomputed from a fresh string after each replace, because every
                // replacement shortens the text.
                while(textString.contains(tagKey)) {
                    int firstIndex = textString.indexOf(tagKey);
                    sb.replace(firstIndex, firstIndex + tagKey.length(), " ");
                    // The span covers the single replacement space.
                    sb.setSpan(createIconSpan(tag.getValue()), firstIndex, firstIndex + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    textString = sb.toString();
                }
            }catch (Exception e) {
                Logger.w(LOG_TAG, e.getLocalizedMessage());
            }


        }
        return sb;
    }

    private ImageSpan createIconSpan(IconStyle iconStyle) {
        ImageSpan iconSpan = new ImageSpan(context, iconStyle.drawableRes);
        Drawable iconDrawable = iconSpan.getDrawable();
        androidx.fragment.app.FragmentActivity currentActivity = LayoutManager.getStateManager().getFragmentActivity();
        // A tint is applied only when an Activity is available to resolve the theme attribute and
        // the style has a color.
        if (currentActivity != null && IconStyle.hasTint(iconStyle)) {
            @ColorInt int tintColor = UiUtils.resolveThemeValue(currentActivity, iconStyle.colorAttrRes);
            // mutate keeps the tint from reaching other users of the same drawable.
            iconDrawable.mutate().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        }
        return new ImageSpan(iconDrawable, DynamicDrawableSpan.ALIGN_BOTTOM);
    }

    /**
     * Replaces each key of the <code>tokens</code> map found in the given text with its value,
     * and returns the replaced text.
     *
     * @param text   text that has tokens
     * @param tokens map of tokens to their replacement values
     * @return text with replaced tokens
     */
    public String replaceTokens(String text, HashMap<String, String> tokens) {
        // A null tokens map throws for any non-empty text; empty text returns before the map is
        // touched.
        text = text == null ? "" : text;
        if (!TextUtils.isEmpty(text)) {
            for (Map.Entry<String, String> token : tokens.entrySet()) {
                text = text.toString().replace(token.getKey(), token.getValue());
            }
        }

        return text;
    }

    /**
     * Returns the enriched text with the screen tokens being substituted.
     * If <code>text</code> is <code>null</code> or empty, it returns an empty text.
     *
     * @param text      text that has tokens
     * @param instance  screen device whose type and friendly name are substituted, may be null
     * @return text with replaced tokens
     */
    public String replaceScreenTokens(String text, Device instance) {
        text = text == null ? "" : text;
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        String localizedText = enrichText(text).toString();
        if (instance != null) {

            // When the type has no name, "TV" is used.
            String screenDeviceType = (instance.getType().typeName != null ? instance.getType().typeName : "TV");
            localizedText = localizedText.replace("<screen_device_type>", screenDeviceType);
            if (instance.friendlyName != null) {
                localizedText = localizedText.replace("<screen_friendly_name>", instance.friendlyName);
            } else {
                // A missing friendly name deletes the token instead of leaving it in the text.
                localizedText = localizedText.replace("<screen_friendly_name>", "");
            }
        }

        return localizedText;
    }

    /**
     * Finds a regex pattern {@code patternString} in the {@code inputString} and replaces with {@code replaceString}.
     *
     * @return new string
     */

    public String replacePattern(String inputString, String patternString, String replaceString) {
        inputString = TextUtils.isEmpty(inputString) ? "" : inputString;
        // Returns the input unchanged when the pattern or the replacement is empty, so this cannot
        // be used to delete matches.
        if (TextUtils.isEmpty(patternString) || inputString.length() <= 0 || TextUtils.isEmpty(replaceString)) {
            return inputString;
        }
        // The pattern is a regex, and "$" or "\" in the replacement carry regex meaning.
        String newString = inputString.replaceAll(patternString, replaceString);
        return newString;
    }

    public static class IconStyle {
        final int drawableRes;
        final int colorAttrRes;

        public static boolean hasTint(IconStyle iconStyle) {
            return iconStyle.hasColorAttr();
        }

        public IconStyle(int drawableRes) {
            // -1 marks an icon with no tint attribute.
            this(drawableRes, -1);
        }

        public IconStyle(int drawableRes, int colorAttrRes) {
            this.drawableRes = drawableRes;
            this.colorAttrRes = colorAttrRes;
        }

        private boolean hasColorAttr() {
            return colorAttrRes != -1;
        }
    }
}
