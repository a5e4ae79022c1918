/*
 * Click handler for the content-type options of a SearchFilterSheet. It looks up the tapped view
 * in a view-to-ContentType map and falls back to ContentType.All for an unmapped view. It then
 * stores a filter copy with only that field changed and asks the sheet to refresh the selection
 * across the three maps it was given.
 */
package app.search;

import android.view.View;

import com.torsano.ui.search.ContentType;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ContentTypeClickListener implements View.OnClickListener {
    public final SearchFilterSheet this$0;
    public final Map $maps;
    public final Object $tvs;
    public final Object $tvs2;
    public final Object $tvs3;

    public ContentTypeClickListener(SearchFilterSheet searchFilterSheet, Map linkedHashMap, Map map, Map map2, Map map3) {
        this.this$0 = searchFilterSheet;
        this.$maps = linkedHashMap;
        this.$tvs = map;
        this.$tvs2 = map2;
        this.$tvs3 = map3;
    }

    @Override
    public final void onClick(View view) {
        SearchFilter filter = this.this$0.getFilterState();
        // The map is keyed by the clicked View itself, so each option view must be registered in
        // it.
        ContentType type = (ContentType) this.$maps.get(view);
        if (type == null) {
            // A view missing from the map resets the type to All rather than leaving it unchanged.
            type = ContentType.All;
        }
        // Keeps the other fields and replaces only the content type.
        this.this$0.setFilterState(filter.copy(filter.getSortOrder(), type, filter.getDatePosted(), filter.getSearchOrder()));
        // Runs after the new filter has been stored on the sheet.
        SearchFilterSheet.refreshSelection((Map) this.$tvs, (Map) this.$tvs2, (Map) this.$tvs3, this.this$0);
    }
}
