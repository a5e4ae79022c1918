/*
 * Static helpers for ad actions. createAction picks a web, in-app or store action from a type
 * string, and toTrimmedString turns any value into its trimmed text.
 */
package app.storyteller.ads2;

import com.torsano.domain.entities.ads.StorytellerAdAction;

import kotlin.text.StringsKt;

public final class AdActionFactory {
    /**
     * Type matching ignores case. web and inApp need a non-null URL, store needs a non-null
     * domain; otherwise, as with unknown types, the result is null. For example, "WEB" with a URL
     * gives a web action.
     */
    public static StorytellerAdAction createAction(String actionType, String actionUrl, String label, String storeDomain) {
        if (actionType.equalsIgnoreCase("web") && actionUrl != null) {
            return StorytellerAdAction.Companion.createWebAction(actionUrl, label);
        }
        if (actionType.equalsIgnoreCase("inApp") && actionUrl != null) {
            return StorytellerAdAction.Companion.createInAppAction(actionUrl, label);
        }
        if (actionType.equalsIgnoreCase("store") && storeDomain != null) {
            return StorytellerAdAction.Companion.createStoreAction(storeDomain, label);
        }
        return null;
    }

    public static String toTrimmedString(Object value) {
        String stringValue;
        // A null value or a null toString gives null; " abc " gives "abc".
        if (value != null && (stringValue = value.toString()) != null) {
            String trimmedString = StringsKt.trim((CharSequence) stringValue).toString();
            return trimmedString;
        }
        return null;
    }
}
