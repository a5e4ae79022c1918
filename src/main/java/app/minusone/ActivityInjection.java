package app.minusone;

import com.lanvora.content.features.minusone.MinusOneActivity;

/**
 * Component contract that injects dependencies into a MinusOneActivity.
 */
public interface ActivityInjection {
    void injectActivity(MinusOneActivity activity);
}
