/*
 * Hilt entry point in the activity component that injects members into a MinusOneActivity.
 */
package app.minusone;

import com.lanvora.content.features.minusone.MinusOneActivity;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ActivityInjection {
    void injectActivity(MinusOneActivity activity);
}
