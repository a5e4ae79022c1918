package ads.config2;

import org.jetbrains.annotations.NotNull;

import Qw.a_2;
import Qw.b_2;

/**
 * UNRECOGNIZED comes last, after UNSPECIFIED, and takes values outside the known set.
 */
public enum ArticleViewType {
    VIEW_TYPE_SMALL,
    VIEW_TYPE_MEDIUM,
    VIEW_TYPE_LARGE,
    VIEW_TYPE_ARTICLE,
    VIEW_TYPE_CARD,
    VIEW_TYPE_ADAPTIVE,
    VIEW_TYPE_HALF_SCREEN,
    VIEW_TYPE_COLLAPSIBLE,
    VIEW_TYPE_UNSPECIFIED,
    UNRECOGNIZED;

    private static final a_2<ArticleViewType> $ENTRIES = b_2.a(values());

    @NotNull
    public static a_2<ArticleViewType> getEntries() {
        return $ENTRIES;
    }
}
