/*
 * Declares how callers read and change a user's custom key-value attributes, followed categories
 * and locale, with storage key names and a shared companion instance.
 */
package com.torsano.domain.usecases.attributes;

import attributes.UserAttributesCompanion;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Map;
import java.util.Set;

@Keep
public interface UserAttributes {
    public static final String KEY_LOCALE = "stLocale";
    public static final String KEY_USER_ATTRIBUTES = "userAttributes";
    public static final String KEY_USER_FOLLOWED_CATEGORIES = "userFollowedCategories";

    /**
     * Gives every caller the same companion instance through the interface itself.
     */
    public static final UserAttributesCompanion Companion = UserAttributesCompanion.INSTANCE;

    Map<String, String> getCustomAttributes();

    Set<String> getFollowedCategories();

    Set<String> getFormattedCustomAttributesForEvents();

    void setCustomAttribute(String str, String str2);

    void removeCustomAttribute(String str);

    void setLocale(String str);

    void addFollowedCategory(String str);

    void addFollowedCategories(List<String> list);

    void removeFollowedCategory(String str);
}
