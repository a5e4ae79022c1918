/*
 * Captures every argument of GarretixScreenKt.garretixContent and replays them on each invoke.
 * These are the title texts, view model, publisher list with its expand flags, collapsed count and
 * labels, the notification icon flag and the summary label. The fields follow the order of the
 * target call. Adding a parameter therefore means changing the field, the constructor and the call
 * together.
 */
package garretix.view;

import garretix.viewmodel.GarretixViewModel;

/**
 * Restart lambda for the garretix card, holding every argument needed to redraw it, including the
 * publisher list and expand state.
 */
public final class GarretixCardContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String categoryName;
    public final String coverageLabel;
    public final GarretixViewModel viewModel;
    public final boolean isPublishersExpandable;
    public final boolean isPublishersExpanded;
    public final int numberOfItemsInPublishersCollapsedState;
    public final String expandPublishersLabel;
    public final String collapsePublishersLabel;
    /**
     * An immutable list from kotlinx collections; the same list object is handed over on every
     * rerun.
     */
    public final kotlinx.collections.immutable.ImmutableList publishers;
    public final boolean shouldShowNotificationRequestIcon;
    public final String summarizedLabel;

    /**
     * Twelve values are stored; the trailing changed value is dropped, since invoke always sends
     * 1.
     */
    public GarretixCardContent(String title, String categoryName, String coverageLabel,
                                   GarretixViewModel viewModel, boolean isPublishersExpandable,
                                   boolean isPublishersExpanded, int numberOfItemsInPublishersCollapsedState,
                                   String expandPublishersLabel, String collapsePublishersLabel,
                                   kotlinx.collections.immutable.ImmutableList publishers, boolean shouldShowNotificationRequestIcon,
                                   String summarizedLabel, int changed) {
        this.title = title;
        this.categoryName = categoryName;
        this.coverageLabel = coverageLabel;
        this.viewModel = viewModel;
        this.isPublishersExpandable = isPublishersExpandable;
        this.isPublishersExpanded = isPublishersExpanded;
        this.numberOfItemsInPublishersCollapsedState = numberOfItemsInPublishersCollapsedState;
        this.expandPublishersLabel = expandPublishersLabel;
        this.collapsePublishersLabel = collapsePublishersLabel;
        this.publishers = publishers;
        this.shouldShowNotificationRequestIcon = shouldShowNotificationRequestIcon;
        this.summarizedLabel = summarizedLabel;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // The caller's flags are not used; the constant 1 goes through updateChangedFlags instead.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The order must match garretixContent exactly. Six arguments are Strings and three are
        // booleans, so swapping two of the same type would still compile and silently mix up
        // labels or flags.
        GarretixScreenKt.garretixContent(this.title, this.categoryName, this.coverageLabel,
                this.viewModel, this.isPublishersExpandable, this.isPublishersExpanded,
                this.numberOfItemsInPublishersCollapsedState, this.expandPublishersLabel,
                this.collapsePublishersLabel, this.publishers, this.shouldShowNotificationRequestIcon,
                this.summarizedLabel, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
