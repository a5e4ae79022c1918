/*
 * Holds the prepared assets of one native ad: insertion-ordered maps for data, images, titles and
 * videos, plus a list of failed assets, all set once by the constructor. getDataText reads the
 * data map by integer asset id. equals, hashCode and toString all use the same five fields, so two
 * instances with equal contents compare equal and hash alike.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import common.DeviceEntry;

import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreparedNativeAssets {
    @NotNull
    public final LinkedHashMap data;
    @NotNull
    public final LinkedHashMap images;
    @NotNull
    public final LinkedHashMap titles;
    @NotNull
    public final LinkedHashMap videos;
    @NotNull
    public final ArrayList failedAssets;

    public PreparedNativeAssets(@NotNull LinkedHashMap data, @NotNull LinkedHashMap images, @NotNull LinkedHashMap titles,
            @NotNull LinkedHashMap videos, @NotNull ArrayList failedAssets) {
        this.data = data;
        this.images = images;
        this.titles = titles;
        this.videos = videos;
        this.failedAssets = failedAssets;
        LazyKt.lazy(new DeviceEntry(this, 1));
    }

    /**
     * Returns the text of the data asset with the given id, or null if there is none.
     */
    @Nullable
    public final String getDataText(int assetId) {
        // The int is boxed because the map is keyed by Integer objects. An absent id gives null,
        // and a stored value that is not a PreparedNativeAsset.DataAsset makes the cast throw
        // ClassCastException.
        Integer key = assetId;
        PreparedNativeAsset.DataAsset dataAsset = (PreparedNativeAsset.DataAsset) data.get(key);
        if (dataAsset != null) {
            return dataAsset.value;
        }
        return null;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // The same reference returns true at once. Otherwise all five fields must be equal: the
        // maps are compared as key/value sets regardless of order, and the failed list element by
        // element in order.
        if (this != o) {
            if (o instanceof PreparedNativeAssets) {
                PreparedNativeAssets other = (PreparedNativeAssets) o;
                LinkedHashMap otherData = other.data;
                if (this.data.equals(otherData) && images.equals(other.images) && titles.equals(other.titles)
                        && videos.equals(other.videos) && failedAssets.equals(other.failedAssets)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five field hashes with multiplier 31. With every hash equal to 1 the steps
        // give 31, 992, 30783, 954304 and finally 954305.
        int result = data.hashCode() * 31;
        int result1 = (images.hashCode() + result) * 31;
        int result2 = (titles.hashCode() + result1) * 31;
        int result3 = (videos.hashCode() + result2) * 31;
        return failedAssets.hashCode() + result3;
    }

    @Override
    @NotNull
    public final String toString() {
        return "PreparedNativeAssets(data=" + data + ", images=" + images + ", titles=" + titles + ", videos=" + videos
                + ", failedAssets=" + failedAssets + ")";
    }
}
