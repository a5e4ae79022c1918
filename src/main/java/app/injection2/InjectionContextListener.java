package app.injection2;

import e.i_2;

/**
 * Runs injection once a context becomes available to the activity.
 */
public final class InjectionContextListener implements g.b_2 {

    public final InjectedActivity target;

    public InjectionContextListener(InjectedActivity activity) {
        this.target = activity;
    }

    @Override
    public final void a(i_2 context) {
        // The context argument is ignored; only the moment of the callback matters.
        this.target.inject();
    }
}
