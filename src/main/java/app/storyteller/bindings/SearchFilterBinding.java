package app.storyteller.bindings;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The views of the search filter sheet (layout search_filter): its sort order, content type and
 * date buttons, the apply button and the titles. SearchFilterSheet looks the views up itself and
 * builds it with them.
 */
public final class SearchFilterBinding implements androidx.viewbinding.ViewBinding {
    private final FrameLayout rootView;

    public final AppCompatButton applyButton;

    public final AppCompatButton datePast24Hours;

    public final AppCompatButton dateAll;

    public final AppCompatButton dateLastMonth;

    public final AppCompatButton dateLastWeek;

    public final AppCompatButton dateLastYear;

    public final AppCompatButton contentTypeAll;

    public final AppCompatButton contentTypeClips;

    public final AppCompatButton contentTypeStories;

    public final AppCompatButton sortDate;

    public final AppCompatButton sortLikes;

    public final AppCompatButton sortRelevance;

    public final AppCompatButton sortShares;

    public final TextView contentTypeTitle;

    public final TextView datePostedTitle;

    public final TextView sortByTitle;

    public final TextView title;

    public SearchFilterBinding(FrameLayout rootView, AppCompatButton applyButton, AppCompatButton datePast24Hours,
            AppCompatButton dateAll, AppCompatButton dateLastMonth, AppCompatButton dateLastWeek,
            AppCompatButton dateLastYear, AppCompatButton contentTypeAll, AppCompatButton contentTypeClips,
            AppCompatButton contentTypeStories, AppCompatButton sortDate, AppCompatButton sortLikes,
            AppCompatButton sortRelevance, AppCompatButton sortShares, TextView contentTypeTitle,
            TextView datePostedTitle, TextView sortByTitle, TextView title) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.datePast24Hours = datePast24Hours;
        this.dateAll = dateAll;
        this.dateLastMonth = dateLastMonth;
        this.dateLastWeek = dateLastWeek;
        this.dateLastYear = dateLastYear;
        this.contentTypeAll = contentTypeAll;
        this.contentTypeClips = contentTypeClips;
        this.contentTypeStories = contentTypeStories;
        this.sortDate = sortDate;
        this.sortLikes = sortLikes;
        this.sortRelevance = sortRelevance;
        this.sortShares = sortShares;
        this.contentTypeTitle = contentTypeTitle;
        this.datePostedTitle = datePostedTitle;
        this.sortByTitle = sortByTitle;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
