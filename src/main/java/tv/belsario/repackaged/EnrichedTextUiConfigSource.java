/*
 * Wraps a DelegatingLayoutsConfig built from a SmartPlayConfig. Each overridden getter reads the
 * superclass value and, for most getters, runs it through a UiTextEnricher created from the given
 * Context. The getters that call toString() return plain text and lose any spans the enricher
 * added. getHeadline, getSubtext and getTitleText return its CharSequence unchanged. getAppConfig
 * applies the same enrichment to every value of an app's JSON config.
 */
package tv.belsario.repackaged;

import android.content.Context;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.Logger;

/**
 * A {@link DelegatingLayoutsConfig} that passes most of its text values
 * through a {@link UiTextEnricher}.
 */
public final class EnrichedTextUiConfigSource extends DelegatingLayoutsConfig {

    /**
     * Tag for the JSON error logged by getAppConfig.
     */
    private final String logTag = "EnrichedTextUiConfigSource";

    /**
     * Created once in the constructor and shared by every enriching getter.
     */
    private final UiTextEnricher textEnricher;

    public EnrichedTextUiConfigSource(SmartPlayConfig smartPlayConfig, Context context) {
        super(smartPlayConfig);
        textEnricher = new UiTextEnricher(context);
    }

    @Override
    public String getCastPromptText() {
        // Pattern used by the String getters: read the delegate's value, enrich it, then flatten
        // it to a String.
        return textEnricher.enrichText(super.getCastPromptText()).toString();
    }

    @Override
    public String getPromptFormat() {
        // The prompt format is returned exactly as the superclass gives it, with no enrichment.
        return super.getPromptFormat();
    }

    @Override
    public String getPairingHint() {
        return textEnricher.enrichText(super.getPairingHint()).toString();
    }

    @Override
    public String getStatusText() {
        return textEnricher.enrichText(super.getStatusText()).toString();
    }

    @Override
    public String getDeviceLabel() {
        return textEnricher.enrichText(super.getDeviceLabel()).toString();
    }

    @Override
    public String getLogoUrl() {
        return textEnricher.enrichText(super.getLogoUrl()).toString();
    }

    @Override
    public CharSequence getHeadline() {
        // Keeps the enricher's CharSequence instead of converting it, so any styling it carries
        // reaches the caller.
        return textEnricher.enrichText(super.getHeadline());
    }

    @Override
    public String getButtonLabel() {
        return textEnricher.enrichText(super.getButtonLabel()).toString();
    }

    @Override
    public String getPrimaryAction() {
        return textEnricher.enrichText(super.getPrimaryAction()).toString();
    }

    @Override
    public String getSecondaryAction() {
        return textEnricher.enrichText(super.getSecondaryAction()).toString();
    }

    @Override
    public String getRetryLabel() {
        return textEnricher.enrichText(super.getRetryLabel()).toString();
    }

    @Override
    public String getErrorTitle() {
        return textEnricher.enrichText(super.getErrorTitle()).toString();
    }

    @Override
    public String getNotConnectedMultipleDeviceSubTitle() {
        return textEnricher.enrichText(super.getNotConnectedMultipleDeviceSubTitle()).toString();
    }

    @Override
    public String getFooterLink() {
        return textEnricher.enrichText(super.getFooterLink()).toString();
    }

    @Override
    public String getHelpText() {
        return textEnricher.enrichText(super.getHelpText()).toString();
    }

    @Override
    public String getSelectDeviceText() {
        return textEnricher.enrichText(super.getSelectDeviceText()).toString();
    }

    @Override
    public String getCountryCode() {
        return textEnricher.enrichText(super.getCountryCode()).toString();
    }

    @Override
    public String getLanguage() {
        return textEnricher.enrichText(super.getLanguage()).toString();
    }

    @Override
    public String getRegion() {
        return textEnricher.enrichText(super.getRegion()).toString();
    }

    @Override
    public String getManufacturer() {
        return textEnricher.enrichText(super.getManufacturer()).toString();
    }

    @Override
    public String getVersion() {
        return textEnricher.enrichText(super.getVersion()).toString();
    }

    @Override
    public CharSequence getDescription() {
        // Declared as CharSequence but flattened with toString(), so it returns plain text like
        // the String getters.
        return textEnricher.enrichText(super.getDescription()).toString();
    }

    @Override
    public String getAppVersion() {
        // Passed through without enrichment.
        return super.getAppVersion();
    }

    @Override
    public String getConfirmationKeypadTitle() {
        return textEnricher.enrichText(super.getConfirmationKeypadTitle()).toString();
    }

    @Override
    public String getSdkVersion() {
        return textEnricher.enrichText(super.getSdkVersion()).toString();
    }

    @Override
    public String getBrand() {
        return textEnricher.enrichText(super.getBrand()).toString();
    }

    @Override
    public String getLaunchAppStoreTitle() {
        return textEnricher.enrichText(super.getLaunchAppStoreTitle()).toString();
    }

    @Override
    public String getActionUrl() {
        return textEnricher.enrichText(super.getActionUrl()).toString();
    }

    @Override
    public String getMessage() {
        return textEnricher.enrichText(super.getMessage()).toString();
    }

    @Override
    public String getPath() {
        return textEnricher.enrichText(super.getPath()).toString();
    }

    @Override
    public String getSerial() {
        return textEnricher.enrichText(super.getSerial()).toString();
    }

    @Override
    public String getSessionToken() {
        return textEnricher.enrichText(super.getSessionToken()).toString();
    }

    @Override
    public String getBadgeText() {
        return textEnricher.enrichText(super.getBadgeText()).toString();
    }

    @Override
    public CharSequence getSubtext() {
        return textEnricher.enrichText(super.getSubtext());
    }

    /**
     * Casts each value of the app's config object to String, enriches it, and writes the result
     * back under the same key in the object the superclass returned; that same object is then
     * returned.
     */
    @Override
    public JSONObject getAppConfig(String appId) {
        JSONObject originalAppConfig = super.getAppConfig(appId);
        Iterator iter = originalAppConfig.keys();
        while(iter.hasNext()) {
            String key = (String)iter.next();
            try {
                String enrichedText = textEnricher.enrichText((String) originalAppConfig.get(key)).toString();
                originalAppConfig.put(key, enrichedText);
            } catch (JSONException e) {
                // A JSONException for one key is logged, that key keeps its original value, and
                // the loop moves on to the next key.
                Logger.e(logTag, "Error occurred while parsing the json", e);
            }
        }
        return originalAppConfig;
    }

    @Override
    public CharSequence getTitleText() {
        // Returned as a CharSequence, so any enrichment styling is kept.
        return textEnricher.enrichText(super.getTitleText());
    }

    @Override
    public String getSeparator() {
        return textEnricher.enrichText(super.getSeparator()).toString();
    }

    @Override
    public String getPinLabel() {
        return textEnricher.enrichText(super.getPinLabel()).toString();
    }

    @Override
    public String getGuidedAppInstallTitle() {
        return textEnricher.enrichText(super.getGuidedAppInstallTitle()).toString();
    }

    @Override
    public String getLocale() {
        return textEnricher.enrichText(super.getLocale()).toString();
    }

    @Override
    public String getTheme() {
        return textEnricher.enrichText(super.getTheme()).toString();
    }

    @Override
    public String getTemplate() {
        return textEnricher.enrichText(super.getTemplate()).toString();
    }

}
