/*
 * Keeps the fragments it has shown on a Stack and applies each push, pop and dismiss as a fragment
 * transaction on the host activity, but only while that activity is alive. Pushing adds the new
 * fragment to the container and hides the previous top; popping removes the top and shows the one
 * below. Every transaction uses commitAllowingStateLoss, so it can be committed after the activity
 * has saved its state, and each change ends by logging a dump of the stack.
 */
package tv.belsario.repackaged;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Iterator;
import java.util.Stack;

import tv.belsario.R;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Logger;

class FragmentStack {

    /**
     * Empties only the bookkeeping; no transaction runs, so the fragments stay attached to their
     * activity.
     */
    public void clear() {
        this.fragments.clear();
    }

    public Fragment getTop() {
        try {
            // Stack.peek throws EmptyStackException on an empty stack; that is caught and turned
            // into null.
            return fragments.peek();
        } catch (Exception e) {
            return null;
        }
    }

    private static final String TAG = "qe";

    private final Stack<Fragment> fragments = new Stack<>();

    public FragmentStack() {
    }

    private boolean isActivityAlive( FragmentActivity activity) {
        // A configuration change such as a rotation also counts as not alive, so transactions are
        // skipped during it.
        return (activity != null
                && !activity.isFinishing()
                && !activity.isDestroyed()
                && !activity.isChangingConfigurations());
    }

    private void setFragmentVisibility(final Fragment d,
                                       final int visibility) {
        if (d != null) {
             final View v = d.getView();
            if (v != null) {
                // The view is captured now and its visibility is changed later on the UI thread;
                // nothing happens for a null fragment or a fragment without a view.
                AsyncManager.runOnUI(new Runnable() {
                    @Override
                    public void run() {
                        v.setVisibility(visibility);
                    }
                });
            }
        }
    }

    public void pushClearing( FragmentActivity hostActivity,
                             Fragment d,
                             boolean clearingStack) {
        // Delegates with 0 for the integer argument.
        pushFragment2(hostActivity, d, 0, clearingStack);
    }

    public void push( FragmentActivity hostActivity,
                     Fragment d) {
        pushClearing(hostActivity, d, false);
    }

    /**
     * Removes any cards we are managing from the given activity. Will not call
     * dismiss on the card.
     */
    public void resetForActivity( FragmentActivity hostActivity) {
        if (isActivityAlive(hostActivity)) {
            FragmentManager fragmentManager = hostActivity
                    .getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Entries are dropped through the iterator so the loop can remove while walking;
            // fragments from other activities stay on the stack.
            for (Iterator<Fragment> deviceCardFragmentIterator = this.fragments
                    .iterator(); deviceCardFragmentIterator.hasNext(); ) {
                 Fragment deviceCardFragment = deviceCardFragmentIterator
                        .next();
                if (hostActivity.equals(deviceCardFragment.getActivity())) {
                    fragmentTransaction.remove(deviceCardFragment);
                    try {
                        deviceCardFragmentIterator.remove();
                    } catch (Exception e) {
                        Logger.w(TAG,
                                e.getLocalizedMessage());
                    }
                }
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
        logStack("Reset stack");
    }

    /**
     * <p>
     * Dismisses the card on top of the stack.
     * </p>
     * <p>
     * The card below it, if non-null, is made visible again.
     * </p>
     */
    public void pop() {
        // On an empty stack, nothing is removed; only the log is written.
        if (this.fragments.size() > 0) {
            // Dismiss the card on the top of the stack.
            Fragment top = this.fragments.pop();
            // The new top of the stack is made visible again.
            Fragment vis = getTop();

            FragmentActivity hostActivity = top.getActivity();
            // When the activity is not alive, top leaves the stack anyway, but it is not removed
            // from the activity and vis is not made visible.
            if (isActivityAlive(hostActivity)) {
                FragmentManager fragmentManager = hostActivity
                        .getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(top);
                setFragmentVisibility(vis, View.VISIBLE);
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
        logStack("popFragment");
    }

    public void dismiss( Fragment belsarioDeviceCardFragment) {

        // Removes the first equal entry, or nothing if the fragment is not tracked; the activity
        // removal still runs.
        fragments.remove(belsarioDeviceCardFragment);

        FragmentActivity hostActivity = belsarioDeviceCardFragment.getActivity();

        if (isActivityAlive(hostActivity)) {
            FragmentManager fragmentManager = hostActivity
                    .getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(belsarioDeviceCardFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
        logStack("dismissCard(" + belsarioDeviceCardFragment.getClass().getSimpleName() + ")");
    }

    public void pushFragment2( FragmentActivity hostActivity,
                              Fragment d,
                              int integerOnBackStack, boolean clearStackFirst) {
        if (isActivityAlive(hostActivity)) {
            FragmentManager fragmentManager = hostActivity
                    .getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The fragment's tag is its simple class name.
            fragmentTransaction.add(R.id.vzb_fragment_container, d,
                    d.getClass().getSimpleName());
            // The removal of every tracked fragment goes into the same transaction as the add, so
            // both apply together.
            if (clearStackFirst) {
                for (Fragment popped : this.fragments) {
                    fragmentTransaction.remove(popped);
                }
                this.fragments.clear();
            }
            fragmentTransaction.commitAllowingStateLoss();
        }

        // Set the last fragment to invisible.
        setFragmentVisibility(getTop(), View.GONE);
        // Add the current one to the stack.
        this.fragments.add(d);

        // The card state manager is asked to prune on every push.
        LayoutManager.getStateManager().pruneCards();

        logStack("pushFragment(" + d.getClass().getSimpleName() + ")");
    }

    private static final String LOG_HEADER;

    static {
        StringBuilder builder = new StringBuilder();
        builder.append("\n* ----------------------------------------\n");
        builder.append("* Fragment Stack");
        LOG_HEADER = builder.toString();
    }

    private void logStack( String msgPrivate) {

        StringBuilder builder = new StringBuilder();
        builder.append(LOG_HEADER).append(": " + msgPrivate).append("\n");
        builder.append("* ----------------------------------------\n");
        if (fragments.isEmpty()) {
            builder.append("* EMPTY\n");
        }
        // Walks from the highest index down, so the top of the stack is printed first.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            builder.append(String.format("* [%d] %s\n", i, (fragment != null ? fragment.getClass()
                    .getSimpleName() : "NULL")));
        }
        builder.append("* ----------------------------------------\n");
        Logger.d(TAG, builder.toString());
    }

    public int size() {
        return fragments.size();
    }
}
