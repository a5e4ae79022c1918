package app.analytics;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

/**
 * Page-view tracker of a story screen. StoryFragment creates one for itself; the first commit
 * shows no call on it, so it only keeps the fragment it tracks.
 */
public final class PageTracker {
    @NotNull
    private final Fragment fragment;

    public PageTracker(@NotNull Fragment fragment) {
        this.fragment = fragment;
    }

    @NotNull
    public Fragment getFragment() {
        return fragment;
    }
}
