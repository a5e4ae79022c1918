package tv.belsario.repackaged;

import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;

/**
 * A command that does nothing.
 */
class TestCommand extends Command<Boolean> {
    /**
     * Command whose action never invokes its callback, so nothing waiting on it is ever completed.
     */
    public TestCommand() {}

    @Override
    public void action(ICommandCallback<Boolean> iCommandCallback) {
        // no-op
    }
}
