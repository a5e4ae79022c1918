/*
 * Runs the pairing step for the currently selected device. start finishes at once when the
 * device's pairing is disabled; otherwise checkPairing asks the device's pairing handler whether
 * it is already paired. A paired device finishes the flow, closing the card if one is shown. An
 * unpaired device shows the pairing card, or refreshes it through onReady if it is already
 * visible. A PIN from onSessionId is checked through runWith: acceptance dismisses, closes and
 * finishes, while rejection schedules a recheck after 500 ms. A broadcast reporting a disconnected
 * device fails the flow.
 */
package tv.belsario.repackaged;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class PairingCardPresenter extends DismissableCardFlow implements PlayerListeners.SessionListener {

  /**
   * Holds only the most recent delayed recheck so that removeListeners can cancel it. Scheduling
   * again replaces the reference without cancelling the older runnable.
   */
  private Runnable pendingDismissRunnable;

  public PairingCardPresenter(HierarchicalState state) {
    super(state);
  }

  private void checkDeviceDisconnected() {
    // check if device has been disconnected
    DeviceConnectionManager.ConnectionState state = InstanceHolder.getInstance().getState();
    // getState must not return null, since equals is called on its result. Any state other than
    // DISCONNECTED is ignored.
    if (state.equals(DeviceConnectionManager.ConnectionState.DISCONNECTED)) {
      // Interrupted!
      onFailure();
    }
  }

  @Override
  public void addListeners() {
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        checkDeviceDisconnected();
      }
    };
    // Every broadcast with this action triggers the disconnect check.
    registerReceiver(broadcastReceiver, new IntentFilter("tv.belsario.action.SELECTED_DEVICE_STATE_CHANGED"));
  }

  private void checkPairing(final boolean visible) {
    // visible tells whether the pairing card is already on screen, and chooses between closing,
    // refreshing or showing it. With no current device or no pairing handler, nothing happens and
    // no outcome is reported.
    Device selectedDevice = InstanceHolder.getInstance().getCurrentDevice();

    if (selectedDevice != null) {
      PairingCommandHandler pairingHandler = selectedDevice.deviceData;

      if (pairingHandler != null) {
        pairingHandler.run2(new ICommandCallback<Boolean>() {

          @Override
          public void onSuccess(Boolean success) {
            // success is unboxed, so a null result would throw.
            if(success) {
              // Receiver is already paired
              if (visible) {
                // Card calls are posted to the UI thread. With no visible card, onFinish runs
                // directly on the callback's thread.
                AsyncManager.runOnUI(new Runnable() {
                  @Override
                  public void run() {
                    if(card != null) {
                      ((PlayerListeners.ChannelListener) card).onClosed();
                    }
                    onFinish();
                  }
                });
              } else {
                Logger.d(className, "Device is already paired");
                onFinish();
              }

            } else {
              // Receiver requires pairing. Check whether the
              // Pairing Fragment is already visible
              if (!visible) {
                Logger.d(className, "Device requires pairing: starting new Pairing Fragment");
                AsyncManager.runOnUI(new Runnable() {
                  @Override
                  public void run() {
                    showCard();
                  }
                });
              } else {
                Logger.d(className, "Device requires pairing: updating existing Pairing Fragment");
                AsyncManager.runOnUI(new Runnable() {
                  @Override
                  public void run() {
                    if(card != null) {
                      ((PlayerListeners.ChannelListener) card).onReady();
                    }
                  }
                });
              }
            }
          }

          @Override
          public void onFailure(BelsarioError error) {
            // The toast is extra feedback only: execution continues into the failure handling
            // below. No toast is shown when there is no current activity.
            if ((error != null) && ("COMMAND_FAILED_PAIRING_IN_PROGRESS".equals(error.getError()))) {
              Logger.w(className, "Start pairing failed because pairing is already in progress");
              final Activity currentActivity = LayoutManager.getStateManager().getActivity();
              if (currentActivity != null) {
                AsyncManager.runOnUI(new Runnable() {
                  @Override
                  public void run() {
                    Logger.v(className, "Showing pairing already in progress toast");
                    String message = "Pairing is already in progress. Try again later.";
                    Toast.makeText(currentActivity, message, Toast.LENGTH_SHORT).show();
                  }
                });
              }
            }

            // When no card was shown, onFailure runs on the callback's thread; otherwise it is
            // posted to the UI thread.
            if (!visible) {
              Logger.d(className, "Cannot check pairing. No ClassicPairingCardFragment created. Error=" +
                  error.getMessage());
              PairingCardPresenter.this.onFailure();
            } else {
              Logger.d(className, "Cannot check pairing. Closing ClassicPairingCardFragment. Error=" +
                  error.getMessage());
              AsyncManager.runOnUI(new Runnable() {
                @Override
                public void run() {
                  PairingCardPresenter.this.onFailure();
                }
              });
            }
          }
        });
      }
    }
  }

  private void scheduleRecheck(long delay) {
    // For example, a rejected PIN schedules this with 500 ms. checkPairing(true) then either
    // finishes or calls onReady on the visible card.
    pendingDismissRunnable = new Runnable() {
      @Override
      public void run() {
        checkPairing(true);
      }
    };
    AsyncManager.runOnUIDelayed(pendingDismissRunnable, delay);
  }


  // ---------------------------------------------------------------------------

  @Override
  public void onSessionId(final String pin) {
    Device selectedDevice = InstanceHolder.getInstance().getCurrentDevice();

    if (selectedDevice != null && selectedDevice.deviceData != null) {

      // The card, if any, shows a checking message while the PIN is verified. With no device or
      // handler, the PIN is ignored.
      if (card != null) {
        // Add "Checking..." message while verifying pin
        ((PlayerListeners.ChannelListener) card).onPlayUrl("Checking...");
      }

      selectedDevice.deviceData.runWith(pin, new ICommandCallback<Boolean>() {

        @Override
        public void onSuccess(Boolean success) {
          // Move to the UI thread before touching the card

          if(success){
            AsyncManager.runOnUI(new Runnable() {
              @Override
              public void run() {
                Logger.d(className, "Finished (success) - pin=" + pin + " was accepted.");
                // Cleared before the card is marked for dismissal, closed and onFinish runs.
                hideCardOnFinish = false;

                if(card != null) {
                  // Mark the visible card for dismissal
                  Logger.v(className, "Mark card for dismissal");
                  LayoutManager.getStateManager().markForDismissal(card);
                }

                if(card != null) {
                  ((PlayerListeners.ChannelListener) card).onClosed();
                }

                onFinish();
              }
            });
          }else{
            Logger.d(className, "Entered incorrect PIN, try again");
            // A rejected PIN does not fail the flow; pairing is rechecked 500 ms later with the
            // card treated as visible.
            scheduleRecheck(500L);
          }

        }

        @Override
        public void onFailure(BelsarioError error) {
          Logger.d(className, "Confirm pairing failed with error=" + error.getMessage());
          AsyncManager.runOnUI(new Runnable() {
            @Override
            public void run() {
              // Any command failure ends the flow through the presenter's onFailure on the UI
              // thread.
              PairingCardPresenter.this.onFailure();
            }
          });
        }

      });
    }
  }

  @Override
  public void onFinished() {
    AsyncManager.runOnUI(new Runnable() {
      @Override
      public void run() {
        // Rechecks on the UI thread, treating the card as already visible.
        checkPairing(true);
      }
    });
  }

  // ---------------------------------------------------------------------------

  // Overrides

  @Override
  public boolean showCard() {
    // The base class decides whether a card may be shown. Only then is the card created and
    // PAIRING recorded on this presenter's workflow.
    if (!super.showCard())
      return false;

    card = LayoutManager.getStateManager().showPairingCard(this);
    LayoutManager.getLayoutHelper().getWorkflowFor(this).addExperienceType(ExperienceType.PAIRING);

    return true;
  }

  @Override
  public boolean start(HierarchicalState fromState) {
    if (!super.start(fromState)) {
      return false;
    }

    // If pairing is disabled, finish right away
    Device instance = InstanceHolder.getInstance().getCurrentDevice();
    // With pairing disabled, the state is set and the flow finishes at once, still returning true.
    // Otherwise pairing is checked with no card visible yet.
    if (instance != null) {
      DeviceController deviceData = instance.deviceData;
      if (deviceData != null && !deviceData.isEnabled()) {
        InstanceHolder.getInstance().setState(DeviceConnectionManager.ConnectionState.SCREEN_PAIRING_STARTED);
        onFinish();
        return true;
      }
    }

    // If pairing is not disabled, check if the device already been paired. If it has not then
    // show the ClassicPairingCardFragment
    checkPairing(false);

    return true;
  }


  @Override
  public void removeListeners() {

    // Cancels the pending recheck before the base teardown so that a queued checkPairing cannot
    // run afterwards.
    if (pendingDismissRunnable != null) {
      AsyncManager.cancelUIRunnable(pendingDismissRunnable);
      pendingDismissRunnable = null;
    }

    super.removeListeners();
  }


}
