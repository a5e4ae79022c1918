/*
 * Reports the result of the second BACKSPACE in the sequence to the original caller, which it
 * reaches through the BackspaceFirstCallback and UpThenBackspaceCallback chain.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

// Callback used for sending the second backspace key event
class BackspaceSecondCallback implements ICommandCallback<Boolean> {

    final BackspaceFirstCallback backspaceFirst;

    public BackspaceSecondCallback(BackspaceFirstCallback backspaceFirst) {
        this.backspaceFirst = backspaceFirst;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        // Once set, later UP-prefixed sequences on the same KeyCodeSender send only one BACKSPACE.
        backspaceFirst.upThenBackspace.keyCodeSender.backspaceSent = true;
        Logger.i(backspaceFirst.upThenBackspace.keyCodeSender.tag, "Sent keycode = BACKSPACE second time");
        if (backspaceFirst.upThenBackspace.resultCallback != null) {
            backspaceFirst.upThenBackspace.resultCallback.onSuccess(true);
        }
    }

    @Override
    public void onFailure(BelsarioError belsarioError) {
        // The flag stays false on failure, so the next UP-prefixed sequence tries two BACKSPACEs
        // again.
        Logger.w(backspaceFirst.upThenBackspace.keyCodeSender.tag, "Could not send keycode = BACKSPACE second time");
        if (backspaceFirst.upThenBackspace.resultCallback != null) {
            backspaceFirst.upThenBackspace.resultCallback.onFailure(BelsarioError.newError("COMMAND_FAILED","Could not send keycode"));
        }
    }
}
