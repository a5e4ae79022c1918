package tv.belsario.utils.appstatemonitor.impls;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks the visible activity: set when an activity resumes, cleared when it pauses.
 */
public class ActivityLifeCycleObserver implements Application.ActivityLifecycleCallbacks {

    private WeakReference<Activity> visibleActivityWeakRef;

    public void registerLifeCycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public synchronized Activity getVisibleActivity() {
        return (visibleActivityWeakRef != null) ? visibleActivityWeakRef.get() : null;
    }

    private synchronized void setVisibleActivity(Activity activity) {
        visibleActivityWeakRef = (activity != null) ? new WeakReference<>(activity) : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setVisibleActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        setVisibleActivity(null);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
