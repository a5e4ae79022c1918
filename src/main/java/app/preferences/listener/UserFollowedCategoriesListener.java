/*
 * SharedPreferences listener that, when the userFollowedCategories key changes, reads the current
 * set from its source and pushes it into the producer scope through
 * FollowedCategoriesBridge.trySend; every other key is ignored.
 */
package app.preferences.listener;

import android.content.SharedPreferences;

import java.util.Set;

import kotlinx.coroutines.channels.ProducerScope;

public final class UserFollowedCategoriesListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final ProducerScope store;
    public final FollowedCategoriesStore source;

    public UserFollowedCategoriesListener(ProducerScope store, FollowedCategoriesStore source) {
        this.store = store;
        this.source = source;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Testing for null first keeps key.equals from throwing, so a null key is simply ignored.
        if (key != null && key.equals("userFollowedCategories")) {
            Set categories = this.source.getFollowedCategories();
            FollowedCategoriesBridge.trySend(this.store, categories);
        }
    }
}
