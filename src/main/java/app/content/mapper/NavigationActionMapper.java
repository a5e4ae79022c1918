/*
 * Turns an optional more-button entity into a button template by its navigation action: a web view
 * button when a URL is present, otherwise a default button carrying the label. A null entity or a
 * null action yields null. The switch goes through WhenMappings, which translates enum ordinals
 * into fixed branch numbers.
 */
package app.content.mapper;

import kotlin.NoWhenBranchMatchedException;

import app.feed.model.Default;
import app.feed.model.ItemTemplate;
import app.feed.model.WebViewButton;

import app.feed.modular.MoreButtonEntity;
import app.feed.modular.MoreButtonNavAction;

import org.jetbrains.annotations.Nullable;

public final class NavigationActionMapper {
    @Nullable
    public static ItemTemplate mapNavigationAction(@Nullable MoreButtonEntity moreButtonEntity) {
        ItemTemplate defaultButton = null;
        MoreButtonNavAction action = null;
        if (moreButtonEntity != null) {
            action = moreButtonEntity.getAction();
        }
        if (action != null) {
            // Branch 1 is the web view action and 2 the default action; a 0 from an unmapped
            // constant reaches default and throws NoWhenBranchMatchedException.
            switch (WhenMappings.$EnumSwitchMapping$0[action.ordinal()]) {
                case 1:
                    String navActionUrl = moreButtonEntity.getNavActionUrl();
                    String label = moreButtonEntity.getLabel();
                    if (navActionUrl != null) {
                        return new WebViewButton(label, navActionUrl);
                    }
                    // A web view action without a URL falls back to a plain labelled button, e.g.
                    // label "More" with a null URL gives Default("More").
                    defaultButton = new Default(label);
                    break;
                case 2:
                    return new Default(moreButtonEntity.getLabel());
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return defaultButton;
    }

    // Maps each navigation action to its branch; actions without a branch map to 0.
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[MoreButtonNavAction.values().length];
            try {
                mapping[MoreButtonNavAction.NAV_ACTION_WEB_VIEW.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[MoreButtonNavAction.NAV_ACTION_DEFAULT.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
