/*
 * Handles the result of the UP sent before a BACKSPACE. On success it sends the first BACKSPACE
 * through the wrapped sender. On failure it reports COMMAND_FAILED and sends no BACKSPACE. The
 * later BACKSPACE callbacks reach the KeyCodeSender and the caller's callback through it.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

// Callback used for sending an up key event before backspace
class UpThenBackspaceCallback implements ICommandCallback<Boolean> {

    final KeyCodeSender keyCodeSender;
    /**
     * May be null, so every use checks it first.
     */
    final ICommandCallback resultCallback;

    public UpThenBackspaceCallback(KeyCodeSender keyCodeSender, ICommandCallback resultCallback) {
        this.keyCodeSender = keyCodeSender;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        Logger.i(keyCodeSender.tag, "Sent keycode = UP before backspace");
        // There is no null check on sender here. KeyCodeSender had already checked it before
        // sending the UP.
        keyCodeSender.sender.sendKey(KeyCode.KEY_CODE_BACKSPACE, new BackspaceFirstCallback(this));
    }

    @Override
    public void onFailure(BelsarioError belsarioError) {
        Logger.w(keyCodeSender.tag, "Could not send keycode = UP before backspace");
        if (resultCallback != null) {
            resultCallback.onFailure(BelsarioError.newError("COMMAND_FAILED","Could not send keycode"));
        }
    }
}
