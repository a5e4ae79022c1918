/*
 * A click listener that asks the activity's view model to emit its navigation event.
 */
package app.zalmebex.listeners;

import android.view.View;

import app.evtaria.ZalmeBexViewModel;

import com.lanvora.toolbar.sdk.features.zalmebex.view.ZalmeBexActivity;

public final class RetryClickListener implements View.OnClickListener {
    public final ZalmeBexActivity activity;

    public RetryClickListener(ZalmeBexActivity zalmeBexActivity) {
        this.activity = zalmeBexActivity;
    }

    /**
     * Each click calls emitNavigationEvent again, and the view model is re-read from the activity
     * on every call.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((ZalmeBexViewModel) this.activity.getViewModel()).emitNavigationEvent();
    }
}
