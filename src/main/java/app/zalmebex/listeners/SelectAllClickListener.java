/*
 * Toggles the selection of all news categories. It counts the selected items in the current state,
 * marks every category selected or every category unselected, and writes the result back through
 * ArticleListReducer.
 */
package app.zalmebex.listeners;

import kotlin.collections.CollectionsKt;

import android.view.View;

import app.zalmebex.model.NewsCategoryModel;
import app.evtaria.ArticleListReducer;
import app.evtaria.ZalmeBexState;
import app.evtaria.ZalmeBexViewModel;

import com.lanvora.toolbar.sdk.features.zalmebex.view.ZalmeBexActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectAllClickListener implements View.OnClickListener {
    public final ZalmeBexActivity activity;

    public SelectAllClickListener(ZalmeBexActivity zalmeBexActivity) {
        this.activity = zalmeBexActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ZalmeBexViewModel viewModel = (ZalmeBexViewModel) this.activity.getViewModel();
        List<NewsCategoryModel> list = ((ZalmeBexState) viewModel.getState().getValue()).getItemList();
        boolean selectAll = false;
        int selectedCount = 0;
        // Counting is skipped for an empty list, leaving selectedCount at 0. Then selectAll stays
        // false, and an empty list with a count of 0 goes to the reducer.
        if (!list.isEmpty()) {
            Iterator<NewsCategoryModel> it = list.iterator();
            int count = 0;
            while (it.hasNext()) {
                // Guards against count overflow.
                if (it.next().isSelected() && (count = count + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            selectedCount = count;
        }
        // Select everything unless every category is already selected.
        if (selectedCount < list.size()) {
            selectAll = true;
        }
        // The capacity is the list size. Each category is copied with the same id, title and image
        // URL, and only its selected flag is replaced.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (NewsCategoryModel category : list) {
            arrayList.add(category.copy(category.getId(), category.getTitle(), category.getImageUrl(), selectAll));
        }
        // The new count comes from the flag, not from a recount. For example, 3 categories with 2
        // selected give selectAll true and a count of 3. With all 3 selected, every copy is
        // unselected and the count is 0.
        int newSelectedCount = selectAll ? arrayList.size() : 0;
        ArticleListReducer reducer = new ArticleListReducer(viewModel, arrayList, newSelectedCount);
        MutableStateFlow<ZalmeBexState> stateHolder = viewModel.getMutableState();
        stateHolder.setValue(reducer.invoke(stateHolder.getValue()));
    }
}
