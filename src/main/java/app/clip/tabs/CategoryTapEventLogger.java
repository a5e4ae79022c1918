/*
 * Coroutine body that reads the current clip from the view model's UI state and, when that clip
 * has a first category, builds a single UserActivity and hands it to the clip analytics logger.
 * Fields come from three places: the clip model (id, title, position, actions, categories,
 * metadata), the view model (collection, tab type, ad duration, mute state, search category model)
 * and the category itself. With no current clip or no category, nothing is logged. The body has no
 * suspension point.
 */
package app.clip.tabs;

import com.torsano.domain.entities.Action;
import com.torsano.domain.entities.StorytellerCategory;
import com.torsano.domain.entities.UserActivity;
import com.torsano.ui.search.SortOrder;

import app.branetra.ClipKey;
import app.branetra.ClipModel;
import app.search.CategoryModel;
import app.search.SearchFilter;
import app.settings.entities.ActionType;
import app.clips.tv.ClipsTvHelper;
import activity.ActivityLogger;
import activity.StorytellerClipEventLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Logs a FOLLOWABLE_CATEGORY_TAPPED activity for the category of the current clip.
public final class CategoryTapEventLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the UI state flow, clip key, analytics manager and search category model read
     * below.
     */
    public final ClipTabsViewModel viewModel;

    @Override
    public Object invoke(Object value, Object completion) {
        return ((CategoryTapEventLogger) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public CategoryTapEventLogger(ClipTabsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CategoryTapEventLogger(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        kotlinx.coroutines.flow.StateFlow uiStateFlow = this.viewModel.uiStateFlow;
        // The state flow is read here and again for the tab type, so a state change in between can
        // pair this clip with a tab type from a later state.
        ClipModel clipModel = ((ClipTabsState) uiStateFlow.getValue()).getCurrentClip();

        if (clipModel != null) {
            // Only the first category is logged; a clip without one produces no event.
            StorytellerCategory category = clipModel.getFirstClipCategory();
            if (category != null) {

                int initFlag = clipModel.getPosition();

                String collection = this.viewModel.clipKey.getCollection();

                ClipKey.ClipType clipType = ((ClipTabsState) uiStateFlow.getValue()).getCurrentTabType();

                int duration = this.viewModel.getAdDurationSeconds();

                boolean isSelected = clipModel.isSelected();

                boolean muteState = this.viewModel.computeMuteState();

                // The cast assumes the analytics manager is a StorytellerClipEventLogger; anything
                // else throws ClassCastException before any event is logged.
                ActivityLogger clipAnalytics = (StorytellerClipEventLogger) this.viewModel.clipAnalyticsManager;

                UserActivity.EventType eventType = UserActivity.EventType.FOLLOWABLE_CATEGORY_TAPPED;

                String categoryExternalId = category.getExternalId();
                String categoryName = category.getName();
                String categoryType = category.getType();

                kotlinx.collections.immutable.ImmutableList<Action> secondaryActions = clipModel.getSecondaryActions();
                Action primaryAction = clipModel.getPrimaryAction();
                boolean hasPrimary = primaryAction != null;
                // The event records whether the clip has a primary action and whether it has any
                // secondary actions.
                boolean hasSecondaryActions = !secondaryActions.isEmpty();

                Action action = clipModel.getPrimaryAction();
                String actionTypeValue = null;
                String actionLabel = null;
                String actionUrl = null;
                String actionId = null;

                // Without a primary action, all four action fields stay null. Without a type, only
                // the type key stays null. A URL is passed through nullIfShared together with the
                // clip, so the logged URL can still be null.
                if (action != null) {
                    ActionType actionType = action.getType();
                    if (actionType != null) {
                        actionTypeValue = actionType.getKey();
                    }

                    actionLabel = action.getTitle();
                    String url = action.getUrl();
                    if (url != null) {
                        actionUrl = StorytellerClipEventLogger.nullIfShared(url, clipModel);
                    }

                    actionId = action.getId();
                }

                CategoryModel categoryModel = this.viewModel.categoryModel;

                SearchFilter sf = null;
                String categoryId = null;
                String categoryName2 = null;
                String categoryExternalId2 = null;

                // A null category model leaves all three search fields null. A null filter leaves
                // the query and sort fields null, but the model id is still set.
                if (categoryModel != null) {
                    sf = categoryModel.getFilter();

                    if (sf != null) {
                        // Despite the variable names, categoryId receives the query string built
                        // from the filter, and categoryName2 receives the serialized sort order.
                        categoryId = ClipsTvHelper.buildAnalyticsQuery(sf);

                        SortOrder sort = sf.getSortOrder();

                        if (sort != null) {
                            categoryName2 = sort.getSerializedValue();
                        }
                    }

                    categoryExternalId2 = categoryModel.getId();
                }

                // collectionSizeOrDefault uses the list's size as the initial capacity when it is
                // a collection, otherwise 10; it affects only preallocation.
                int collectSize = CollectionsKt.collectionSizeOrDefault(secondaryActions, 10);
                ArrayList actionLabels = new ArrayList(collectSize);

                // Three passes over the secondary actions build parallel lists of titles, URLs and
                // type keys in the same order, so index i in each list describes the same action.
                // A null title or URL becomes an empty string to keep the lists aligned. For
                // example, actions "Buy" and one with no title give labels ["Buy", ""].
                Iterator labelIter = secondaryActions.iterator();
                while (labelIter.hasNext()) {
                    Action act = (Action) labelIter.next();
                    String lbl = act.getTitle();
                    if (lbl == null) {
                        lbl = "";
                    }
                    actionLabels.add(lbl);
                }

                int urlCollectSize = CollectionsKt.collectionSizeOrDefault(secondaryActions, 10);

                ArrayList urlsArr = new ArrayList(urlCollectSize);
                Iterator urlIter = secondaryActions.iterator();

                while (urlIter.hasNext()) {
                    Action act = (Action) urlIter.next();
                    String url = act.getUrl();
                    if (url == null) {
                        url = "";
                    }
                    urlsArr.add(url);
                }

                // The clip's navigable categories are logged as tags, separate from the full
                // category list passed further down.
                List<String> tags = clipModel.getNavigableCategories();
                int promotedTypes = CollectionsKt.collectionSizeOrDefault(secondaryActions, 10);
                ArrayList promotedBadgeTypes = new ArrayList(promotedTypes);

                Iterator typeIter = secondaryActions.iterator();
                while (typeIter.hasNext()) {
                    Action act = (Action) typeIter.next();
                    promotedBadgeTypes.add(act.getType().getKey());
                }

                // Fields are positional, in the order UserActivity declares them; every field the
                // event does not carry is null.
                UserActivity userActivity = new UserActivity(0L,
                        eventType,
                        null, null, null, null, null, null, null, null,
                        Boolean.valueOf(muteState),
                        clipModel.getId(),
                        clipModel.getTitle(),
                        Integer.valueOf(initFlag),
                        actionTypeValue,
                        Boolean.valueOf(hasPrimary),
                        actionUrl,
                        actionLabel,
                        null, null, null, null, null,
                        Boolean.valueOf(hasSecondaryActions),
                        actionLabels,
                        urlsArr,
                        promotedBadgeTypes,
                        null, null,
                        clipType.getValue(),
                        Integer.valueOf(duration),
                        null, null, null,
                        Boolean.valueOf(isSelected),
                        null, null, null, null, null, null, null, null,
                        null, null, null, null,
                        actionId,
                        null,
                        categoryExternalId2,
                        categoryName2,
                        categoryId,
                        null, null, null, null, null, null, null, null,
                        clipModel.isLive(),
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        tags,
                        collection,
                        null,
                        categoryExternalId,
                        categoryName,
                        categoryType,
                        null,
                        clipModel.getCategories(),
                        false,
                        null,
                        clipModel.getMetadata(),
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        clipModel.getEyebrow(),
                        null, null, null);

                // The event is logged only after every field is gathered; this call is the body's
                // only side effect.
                clipAnalytics.logActivity(userActivity);

            }
        }
        return Unit.INSTANCE;
    }
}
