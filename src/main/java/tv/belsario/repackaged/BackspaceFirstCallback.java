/*
 * Handles the result of the first BACKSPACE in the UP-then-BACKSPACE sequence. On success it sends
 * a second BACKSPACE unless one has already succeeded on this KeyCodeSender; otherwise it reports
 * success to the caller. All shared state is reached through the UpThenBackspaceCallback it holds.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

// Callback used for sending a first backspace key event
class BackspaceFirstCallback implements ICommandCallback<Boolean> {

    final UpThenBackspaceCallback upThenBackspace;

    public BackspaceFirstCallback(UpThenBackspaceCallback upThenBackspace) {
        this.upThenBackspace = upThenBackspace;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        Logger.i(upThenBackspace.keyCodeSender.tag, "Sent keycode = BACKSPACE first time");

        // Send a second backspace until one has succeeded once
        if (!upThenBackspace.keyCodeSender.backspaceSent) {
            // This callback is chained into BackspaceSecondCallback so that callback can reach the
            // same sender, flag and result callback. Until the flag is set, each sequence sends
            // two BACKSPACEs.
            upThenBackspace.keyCodeSender.sender.sendKey(KeyCode.KEY_CODE_BACKSPACE, new BackspaceSecondCallback(this));
        }
        else {

            if (upThenBackspace.resultCallback != null) {
                upThenBackspace.resultCallback.onSuccess(true);
            }
        }
    }

    @Override
    public void onFailure(BelsarioError belsarioError) {
        Logger.w(upThenBackspace.keyCodeSender.tag, "Could not send keycode = BACKSPACE first time");
        if (upThenBackspace.resultCallback != null) {
            // The device error is dropped and replaced by a generic COMMAND_FAILED error.
            upThenBackspace.resultCallback.onFailure(BelsarioError.newError("COMMAND_FAILED","Could not send keycode"));
        }
    }
}
