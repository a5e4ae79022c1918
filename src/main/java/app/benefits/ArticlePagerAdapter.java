/*
 * Feeds a pager with exactly two pages created on demand inside a FragmentActivity.
 */
package app.benefits;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.onboarding3.OnboardingBenefitsFragment;
import app.onboarding3.OnboardingTutorialFragment;

import org.jetbrains.annotations.NotNull;

public final class ArticlePagerAdapter extends FragmentStateAdapter {

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    @NotNull
    public final Fragment createFragment(int position) {
        // Only position 0 gets the benefits fragment. Because getItemCount returns 2, the pager
        // only asks for 0 and 1, so position 1 falls through to the tutorial fragment.
        if (position == 0) {
            return new OnboardingBenefitsFragment();
        }
        return new OnboardingTutorialFragment();
    }

    public ArticlePagerAdapter(FragmentActivity fragmentManager) {
        super(fragmentManager);
    }
}
