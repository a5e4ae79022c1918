package app.storyteller.bindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the storyteller_activity layout used by LinkActivity; one field a child view, named
 * after its id.
 */
public final class LinkActivityBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView storytellerBack;

    public final View storytellerDissmissArea;

    public final ImageView storytellerForward;

    public final View storytellerTopDivider;

    public final AppCompatImageButton storytellerExit;

    public final ProgressBar storytellerProgress;

    public final AppCompatTextView storytellerSubtitle;

    public final AppCompatTextView storytellerTitle;

    public final WebView storytellerWebView;

    public final AppCompatImageButton storytellerMore;

    public final LinearLayout storytellerMoreMenu;

    public final TextView storytellerOpenNew;

    public final ImageView storytellerRefresh;

    public final TextView storytellerShare;

    public LinkActivityBinding(ConstraintLayout rootView, ImageView storytellerBack, View storytellerDissmissArea, ImageView storytellerForward, View storytellerTopDivider, AppCompatImageButton storytellerExit, ProgressBar storytellerProgress, AppCompatTextView storytellerSubtitle, AppCompatTextView storytellerTitle, WebView storytellerWebView, AppCompatImageButton storytellerMore, LinearLayout storytellerMoreMenu, TextView storytellerOpenNew, ImageView storytellerRefresh, TextView storytellerShare) {
        this.rootView = rootView;
        this.storytellerBack = storytellerBack;
        this.storytellerDissmissArea = storytellerDissmissArea;
        this.storytellerForward = storytellerForward;
        this.storytellerTopDivider = storytellerTopDivider;
        this.storytellerExit = storytellerExit;
        this.storytellerProgress = storytellerProgress;
        this.storytellerSubtitle = storytellerSubtitle;
        this.storytellerTitle = storytellerTitle;
        this.storytellerWebView = storytellerWebView;
        this.storytellerMore = storytellerMore;
        this.storytellerMoreMenu = storytellerMoreMenu;
        this.storytellerOpenNew = storytellerOpenNew;
        this.storytellerRefresh = storytellerRefresh;
        this.storytellerShare = storytellerShare;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
