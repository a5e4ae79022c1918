/*
 * Declares a per-user attribute store with three parts: a set of followed category serial names, a
 * map of custom key/value attributes, and a locale. Callers add or remove categories one at a time
 * or in batches, test membership, and set or remove custom attributes by key.
 */
package com.torsano.domain.usecases.attributes;

import attributes.UserAttributesCompanion;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public interface StorytellerUserAttributes {
    @NotNull
    public static final UserAttributesCompanion Companion = UserAttributesCompanion.INSTANCE;
    /**
     * These public string constants let other code refer to the locale, the custom attributes and
     * the followed categories by the same names.
     */
    @NotNull
    public static final String KEY_LOCALE = "stLocale";
    @NotNull
    public static final String KEY_USER_ATTRIBUTES = "userAttributes";
    @NotNull
    public static final String KEY_USER_FOLLOWED_CATEGORIES = "userFollowedCategories";

    void addFollowedCategories(@NotNull List<String> categorySerialNames);

    void addFollowedCategory(@NotNull String categorySerialName);

    @NotNull
    Map<String, String> getCustomAttributes();

    /**
     * The result is a Set, so a category added more than once appears in it only once.
     */
    @NotNull
    Set<String> getFollowedCategories();

    /**
     * Any custom attributes that format to the same string collapse into one entry, because the
     * result is a Set.
     */
    @NotNull
    Set<String> getFormattedCustomAttributesForEvents();

    boolean isCategoryFollowed(@NotNull String categorySerialName);

    void removeCustomAttribute(@NotNull String key);

    void removeFollowedCategories(@NotNull List<String> categorySerialNames);

    void removeFollowedCategory(@NotNull String categorySerialName);

    void setCustomAttribute(@NotNull String key, @Nullable String value);

    void setLocale(@Nullable String locale);
}
