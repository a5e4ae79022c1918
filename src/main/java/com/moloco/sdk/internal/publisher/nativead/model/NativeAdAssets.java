package com.moloco.sdk.internal.publisher.nativead.model;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Native ad assets parsed from the ad response.
 */
public final class NativeAdAssets {
    /**
     * Lists are stored as Object, so callers must cast them back to List; the constructor only
     * ever assigns the List it was given.
     */
    @NotNull
    public final Object images;
    @Nullable
    public final NamedAssets prepared;
    @NotNull
    public final Object titles;
    @NotNull
    public final Object videos;

    /**
     * Stores the lists as passed, without copying, so later changes to a caller's list show
     * through here.
     */
    public NativeAdAssets(@NotNull List images, @Nullable NamedAssets prepared, @NotNull List titles, @NotNull List videos) {
        this.images = images;
        this.prepared = prepared;
        this.titles = titles;
        this.videos = videos;
    }

    /**
     * A single asset of a native ad.
     */
    public abstract static class NativeAsset {
        /** The sort order of the asset. */
        public final int sortOrder;
        /** Whether the asset is required. */
        public final boolean required;

        /**
         * All subclasses pass sortOrder and required through unchanged; no range is checked, so
         * negative or duplicate sort orders are kept as given.
         */
        public NativeAsset(int sortOrder, boolean required) {
            this.sortOrder = sortOrder;
            this.required = required;
        }

        /**
         * A text asset in a native ad.
         */
        public static final class TextAsset extends NativeAsset {
            /** The text content. */
            @NotNull
            public final String text;

            public TextAsset(@NotNull String text, int sortOrder, boolean required) {
                super(sortOrder, required);
                this.text = text;
            }
        }

        /**
         * An image asset in a native ad.
         */
        public static final class ImageAsset extends NativeAsset {
            /** The URL of the image. */
            @NotNull
            public final String url;

            public ImageAsset(@NotNull String url, int sortOrder, boolean required) {
                super(sortOrder, required);
                this.url = url;
            }
        }

        /**
         * A data asset in a native ad.
         */
        public static final class DataAsset extends NativeAsset {
            /** The data value. */
            @NotNull
            public final String value;

            public DataAsset(@NotNull String value, int sortOrder, boolean required) {
                super(sortOrder, required);
                this.value = value;
            }
        }

        /**
         * A video asset in a native ad.
         */
        public static final class VideoAsset extends NativeAsset {
            /** The URL of the video. */
            @NotNull
            public final String url;

            public VideoAsset(@NotNull String url, int sortOrder, boolean required) {
                super(sortOrder, required);
                this.url = url;
            }
        }
    }

    /**
     * Specification of an image or video asset.
     */
    public static final class AssetSpec {
        /** The width of the asset. */
        public final int width;
        /** The height of the asset. */
        public final int height;
        /** An optional label for the asset. */
        @Nullable
        public final String label;

        /**
         * Width and height are stored as given, with no check that they are positive; label may be
         * null.
         */
        public AssetSpec(int width, int height, @Nullable String label) {
            this.width = width;
            this.height = height;
            this.label = label;
        }
    }

    /**
     * A list of items stored under a key.
     */
    public static final class NamedAssets {
        /** The key of the asset set. */
        @NotNull
        public final String key;
        /** The items of the asset set. */
        @NotNull
        public final Object items;

        /**
         * The items list is stored by reference under an Object-typed field; readers must cast it
         * back to List.
         */
        public NamedAssets(@NotNull String key, @NotNull List items) {
            this.key = key;
            this.items = items;
        }
    }
}
