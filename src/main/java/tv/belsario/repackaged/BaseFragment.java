/*
 * A Fragment base class that logs each lifecycle callback under the concrete subclass's simple
 * name and keeps its instance across configuration changes. It holds a controller that arrives
 * through onSuccess2 and is told about the dismissal in onDestroy, with every access to it locked
 * on the fragment itself. When the host is a RemoteActivity, onCreateAnimator either hides or
 * shows the action bar, depending on whether the top card is a BaseOverlayFragment. It does this
 * when the transition animation ends, or at once if there is no animation. Failures appear as a
 * short Toast posted to the UI thread, and device lookups go to the connection manager from
 * InstanceHolder.
 */
package tv.belsario.repackaged;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import tv.belsario.api.RemoteActivity;
import tv.belsario.utils.Logger;

public class BaseFragment<CONTROLLER extends DismissListener> extends Fragment implements ResultCallback2<CONTROLLER> {

  /**
   * Taken from the runtime class, so a subclass logs under its own name, not BaseFragment.
   */
  private final String tag = this.getClass().getSimpleName();
  /**
   * Read and written only inside synchronized (this) blocks, in onSuccess2, onDestroy and
   * getController.
   */
  private CONTROLLER controller;

  /**
   * Drops the command silently while the fragment has no activity, before attach or after detach.
   */
  public void runOnUiThread(Runnable uiCommand) {

    Activity activity = getActivity();

    if (activity != null) {
      activity.runOnUiThread(uiCommand);
    }
  }

  // Following few methods are life cycle methods for this fragment.
  // These are meant to log appropriate message so as to track which
  // calls are sent to fragment and when
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Logger.v(tag, "In onAttach");
  }

  /**
   * Replaces any earlier controller. If null is passed, onDestroy skips the dismissal notice.
   */
  public void onSuccess2(CONTROLLER controller) {

    synchronized (this) {
      this.controller = controller;
    }
  }

  /**
   * The activity is captured once so the Toast uses it. runOnUiThread looks up the activity again,
   * so if the fragment detaches in between, no Toast appears.
   */
  public void onFailure2(final String errMessage) {

    final Activity activity = getActivity();

    if (activity != null) {

      runOnUiThread(new Runnable() {

        @Override
        public void run() {

          Toast.makeText(activity, errMessage, Toast.LENGTH_SHORT).show();
        }
      });
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    Logger.v(tag, "In onAttach");
  }

  /**
   * Only a false argument has an effect, and then only by hiding a bar that is showing. Passing
   * true leaves the action bar as it is.
   */
  public void enableActionBar(boolean enable) {

    Logger.v("BaseFragment", " enableActionBar " + enable);

    ActionBar actionBar = findActionBar();

    if (actionBar != null && !enable) {
      if (actionBar.isShowing()) {
        hideActionBar();
      }
    }
  }

  /**
   * Returns null for any host other than RemoteActivity, which makes every action bar helper here
   * do nothing.
   */
  private ActionBar findActionBar() {

    FragmentActivity activity = getActivity();

    if (activity instanceof RemoteActivity) {
      return ((RemoteActivity)activity).getSupportActionBar();
    } else {
      return null;
    }
  }
  /**
   * Calls show() on the action bar, so after this call the bar is visible.
   */
  public void dismissActionBar() {

    ActionBar actionBar = findActionBar();

    if (actionBar != null) {
      actionBar.show();
    }
  }

  private void hideActionBar() {

    ActionBar actionBar = findActionBar();

    if (actionBar != null) {
      actionBar.hide();
    }
  }

  /**
   * Hands this fragment to the state manager's dismissCard2.
   */
  public void registerWithCardManager() {

    if (this instanceof ResultCallback2) {
      LayoutManager.getStateManager().dismissCard2((ResultCallback2) this);
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {

    super.onConfigurationChanged(newConfig);
    Logger.v(tag, "In onConfigurationChanged");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Logger.v(tag, "In onCreate");

    // Retaining the instance lets the controller field outlive activity recreation on rotation.
    setRetainInstance(true);
  }

  @Override
  public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {

    Logger.v(tag, "In onCreateAnimator");
    // A null return from this method means no custom animator for the transition.
    Animator animator = null;

    try {
      // A nextAnim of 0 or an unknown id throws NotFoundException. The exception is swallowed, so
      // such cases take the no-animation branch below.
      animator = AnimatorInflater.loadAnimator(getActivity(), nextAnim);
    } catch (Resources.NotFoundException e) {
      // ignore
    }

    if (animator != null) {
      // Inside the anonymous listener, this would mean the listener, so the fragment is captured
      // here for the overlay check.
      final BaseFragment self = this;
      // Animation present
      animator.addListener(new Animator.AnimatorListener() {

        @Override
        public void onAnimationCancel(Animator arg0) {

        }

        @Override
        public void onAnimationEnd(Animator arg0) {

          Logger.v("BaseFragment", "onAnimationEnd()");

          // The top card is read when the animation ends, not when it is created, so the choice
          // reflects the card stack after the transition.
          Fragment currentCard = LayoutManager.getStateManager().getTopCard();

          // The bar is hidden when the top card is an overlay, or when there is no top card and
          // this fragment is itself an overlay. In every other case it is shown.
          if ((currentCard instanceof BaseOverlayFragment) || (currentCard == null && self instanceof BaseOverlayFragment)) {

            // If the current fragment is a overlay, we want to hide the action bar
            // instead of dismissing it

            hideActionBar();

          } else {

            // The current fragment is not overlay, we can dismiss the ActionBar
            dismissActionBar();
          }
        }

        @Override
        public void onAnimationRepeat(Animator arg0) {

        }

        @Override
        public void onAnimationStart(Animator arg0) {

          Logger.v("BaseFragment", "onAnimationStart()");
        }
      });
    }
    else {

      Logger.v("BaseFragment", "No animation");

      // Without an animator, the same overlay rule is applied at once instead of on animation end.
      Fragment currentCard = LayoutManager.getStateManager().getTopCard();

      if ((currentCard instanceof BaseOverlayFragment) || (currentCard == null && this instanceof BaseOverlayFragment)) {

        // If the current fragment is a overlay, we want to hide the action bar
        // instead of dismissing it

        hideActionBar();

      } else {

        // The current fragment is not overlay, we can dismiss the ActionBar
        dismissActionBar();
      }
    }
    
    return animator;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Logger.v(tag, "In onCreateView");
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroy() {

    super.onDestroy();

    Logger.v(tag, "In onDestroy");
    // super.onDestroy runs first. The controller is then told about the dismissal while the lock
    // is held, so a concurrent onSuccess2 cannot swap it midway.
    synchronized (this) {
      if (controller != null) {
        controller.cardWasDismissed(this);
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    Logger.v(tag, "In onDestroyView");
  }

  @Override
  public void onDetach() {
    super.onDetach();
    Logger.v(tag, "In onDetach");
  }

  @Override
  public void onPause() {
    super.onPause();
    Logger.v(tag, "In onPause");
  }

  @Override
  public void onResume() {
    super.onResume();
    Logger.v(tag, "In onResume");
  }

  @Override
  public void onStart() {
    super.onStart();
    Logger.v(tag, "In onStart");
  }

  @Override
  public void onStop() {
    super.onStop();
    Logger.v(tag, "In onStop");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Logger.v(tag, "In onViewCreated");
  }

  /**
   * Returns null until onSuccess2 has been called.
   */
  public CONTROLLER getController() {
    synchronized (this) {
      return controller;
    }
  }

  /**
   * Both device lookups go through the same connection manager. The primary device is its active
   * device, and the secondary device is its current device.
   */
  public Device getPrimaryDevice() {
      
      DeviceConnectionManager hostInstance = InstanceHolder.getInstance();
      return hostInstance.getActiveDevice();
  }

  public Device getSecondaryDevice() {
      
      DeviceConnectionManager hostInstance = InstanceHolder.getInstance();
      return hostInstance.getCurrentDevice();
  }
}
