/*
 * Translates the proto's layout and view enums into the ad config enums, constant by constant,
 * with no shared state.
 */
package app.layout;

import ads.config2.AdLayoutType;
import ads.config2.ArticleViewType;

import kotlin.NoWhenBranchMatchedException;

import com.lanvora.contentapp.proto.GoogleLayoutType;
import com.lanvora.contentapp.proto.GoogleViewType;

import org.jetbrains.annotations.NotNull;

public final class ProtoTypeMappers {
    /**
     * Each listed constant maps to the AdLayoutType with the same suffix; a null argument makes
     * the switch throw NullPointerException.
     */
    @NotNull
    public static final AdLayoutType toLayoutType(@NotNull GoogleLayoutType googleLayoutType) {
        switch (googleLayoutType) {
            case GOOGLE_LAYOUT_TYPE_BANNER:
                return AdLayoutType.LAYOUT_TYPE_BANNER;
            case GOOGLE_LAYOUT_TYPE_MPU:
                return AdLayoutType.LAYOUT_TYPE_MPU;
            case GOOGLE_LAYOUT_TYPE_NATIVE:
                return AdLayoutType.LAYOUT_TYPE_NATIVE;
            case GOOGLE_LAYOUT_TYPE_UNSPECIFIED:
                return AdLayoutType.LAYOUT_TYPE_UNSPECIFIED;
            case GOOGLE_LAYOUT_TYPE_NATIVE_ADAPTIVE:
                return AdLayoutType.LAYOUT_TYPE_NATIVE_ADAPTIVE;
            // Any constant not named above falls back to LAYOUT_TYPE_UNSPECIFIED rather than
            // throwing, so this mapping never fails on a non-null input.
            default:
                return AdLayoutType.LAYOUT_TYPE_UNSPECIFIED;
        }
    }

    /**
     * Unlike toLayoutType, every constant here, UNRECOGNIZED included, has its own target;
     * UNRECOGNIZED maps to ArticleViewType.UNRECOGNIZED.
     */
    @NotNull
    public static final ArticleViewType toViewType(@NotNull GoogleViewType googleViewType) {
        switch (googleViewType) {
            case GOOGLE_VIEW_TYPE_SMALL:
                return ArticleViewType.VIEW_TYPE_SMALL;
            case GOOGLE_VIEW_TYPE_MEDIUM:
                return ArticleViewType.VIEW_TYPE_MEDIUM;
            case GOOGLE_VIEW_TYPE_LARGE:
                return ArticleViewType.VIEW_TYPE_LARGE;
            case GOOGLE_VIEW_TYPE_ARTICLE:
                return ArticleViewType.VIEW_TYPE_ARTICLE;
            case GOOGLE_VIEW_TYPE_CARD:
                return ArticleViewType.VIEW_TYPE_CARD;
            case GOOGLE_VIEW_TYPE_UNSPECIFIED:
                return ArticleViewType.VIEW_TYPE_UNSPECIFIED;
            case GOOGLE_VIEW_TYPE_ADAPTIVE:
                return ArticleViewType.VIEW_TYPE_ADAPTIVE;
            case GOOGLE_VIEW_TYPE_HALF_SCREEN:
                return ArticleViewType.VIEW_TYPE_HALF_SCREEN;
            case GOOGLE_VIEW_TYPE_COLLAPSIBLE:
                return ArticleViewType.VIEW_TYPE_COLLAPSIBLE;
            case UNRECOGNIZED:
                return ArticleViewType.UNRECOGNIZED;
            // Reached only by a constant missing from the list above, which then fails with
            // NoWhenBranchMatchedException instead of picking a default.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
