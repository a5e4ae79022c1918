/*
 * Wraps another DeviceKeySender and changes the keys it sends based on the previous key. A
 * BACKSPACE after any other key becomes UP followed by one or two BACKSPACEs, run by the
 * UpThenBackspaceCallback chain. A repeated BACKSPACE is sent once. Any key other than SELECT that
 * follows a SELECT gets an UP sent before it. Each wrapped send reports true or a generic
 * COMMAND_FAILED error to the caller's callback, which may be null.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

class KeyCodeSender extends DeviceKeySender {

    protected final String tag = getClass().getSimpleName();
    /**
     * Must be set before sendKey is called. While it is null, a send only logs a warning and never
     * calls the result callback.
     */
    public DeviceKeySender sender;
    /**
     * Starts as HOME, so the first BACKSPACE gets the UP prefix and the first other key never gets
     * the SELECT prefix.
     */
    KeyCode lastKeyCode = KeyCode.KEY_CODE_HOME;
    /**
     * BackspaceSecondCallback sets this once a second BACKSPACE succeeds. After that, UP-prefixed
     * sequences send just one BACKSPACE.
     */
    boolean backspaceSent = false;

    public KeyCodeSender() {}

    @Override
    public void sendKey(KeyCode keyCode, ICommandCallback<Boolean> resultCallback) {
        if (KeyCode.KEY_CODE_BACKSPACE == keyCode) {
            sendBackspace(resultCallback);
        }
        else {
            sendKeyWithUpFix(keyCode, resultCallback);
        }
        // This is updated as soon as the send starts, even if the sender is missing or the send
        // later fails. For example, SELECT, BACKSPACE, BACKSPACE yields UP, then one or two
        // BACKSPACEs, then a lone BACKSPACE.
        lastKeyCode = keyCode;
    }

    private void sendBackspace(final ICommandCallback<Boolean> resultCallback) {

        if (sender == null) {
            Logger.w(tag, "Sender not provided");
            return;
        }

        // Any previous key other than BACKSPACE, SELECT included, triggers the UP prefix. The
        // callback chain then decides how many BACKSPACEs to send.
        if (
           lastKeyCode != KeyCode.KEY_CODE_BACKSPACE) {

                // Send UP first, then the backspace sequence
                sender.sendKey(KeyCode.KEY_CODE_UP, new UpThenBackspaceCallback(this, resultCallback));

        }
        else {

            // Consecutive BACKSPACEs skip both the UP and the second BACKSPACE.
            sender.sendKey(KeyCode.KEY_CODE_BACKSPACE, new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    Logger.i(tag, "Sent keycode = BACKSPACE only once");
                    if (resultCallback != null) {
                        resultCallback.onSuccess(true);
                    }
                }

                @Override
                public void onFailure(BelsarioError belsarioError) {
                    Logger.w(tag, "Could not send keycode = BACKSPACE only once");
                    if (resultCallback != null) {
                        resultCallback.onFailure(BelsarioError.newError("COMMAND_FAILED","Could not send keycode"));
                    }
                }
            });
        }
    }

    private void sendKeyWithUpFix(final KeyCode keyCode, final ICommandCallback<Boolean> resultCallback) {

        if (sender == null) {
            Logger.w(tag, "Sender not provided");
            return;
        }

        // For example, SELECT then another key sends UP and then that key, while SELECT then
        // SELECT sends the second SELECT alone.
        if (
            lastKeyCode == KeyCode.KEY_CODE_SELECT &&
            keyCode != KeyCode.KEY_CODE_SELECT) {

            // After a SELECT, send UP before the next key
            sender.sendKey(KeyCode.KEY_CODE_UP, new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    Logger.i(tag, "Sent keycode = UP before key");
                    // The requested key is sent only after UP succeeds. If UP fails, the key is
                    // never sent and the caller gets the failure.
                    sender.sendKey(keyCode, new ICommandCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            Logger.i(tag, "Sent keycode = " + keyCode);
                            if (resultCallback != null) {
                                resultCallback.onSuccess(true);
                            }
                        }

                        @Override
                        public void onFailure(BelsarioError belsarioError) {
                            Logger.w(tag, "Could not send keycode = " + keyCode);
                            if (resultCallback != null) {
                                resultCallback.onFailure(BelsarioError.newError("COMMAND_FAILED","Could not send keycode"));
                            }
                        }
                    });
                }

                @Override
                public void onFailure(BelsarioError belsarioError) {
                    Logger.w(tag, "Could not send keycode = UP before key");
                    if (resultCallback != null) {
                        resultCallback.onFailure(BelsarioError.newError("COMMAND_FAILED","Could not send keycode"));
                    }
                }
            });

        }
        else {
            sender.sendKey(keyCode, new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    Logger.i(tag, "Sent keycode = " + keyCode);
                    if (resultCallback != null) {
                        resultCallback.onSuccess(true);
                    }
                }

                @Override
                public void onFailure(BelsarioError belsarioError) {
                    Logger.w(tag, "Could not send keycode = " + keyCode);
                    if (resultCallback != null) {
                        resultCallback.onFailure(BelsarioError.newError("COMMAND_FAILED","Could not send keycode"));
                    }
                }
            });
        }
    }
}
