/*
 * A click listener that sets the view model's events value to Choice.SingletonOptionB on each
 * click.
 */
package app.zalmebex.listeners;

import android.view.View;

import app.evtaria.Choice;
import app.evtaria.ZalmeBexViewModel;

import com.lanvora.toolbar.sdk.features.zalmebex.view.ZalmeBexActivity;

public final class EventClickListener implements View.OnClickListener {
    public final ZalmeBexActivity activity;

    public EventClickListener(ZalmeBexActivity zalmeBexActivity) {
        this.activity = zalmeBexActivity;
    }

    /**
     * The view model is fetched on every click, and casting it to ZalmeBexViewModel throws
     * ClassCastException for any other type.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((ZalmeBexViewModel) this.activity.getViewModel()).getEvents().setValue(Choice.SingletonOptionB.INSTANCE);
    }
}
