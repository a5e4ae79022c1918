/*
 * Makes a Command whose action just forwards to perform, which does nothing unless a subclass
 * overrides it.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;

public class ActionCommand<T> extends Command<T> {

    public void perform(ICommandCallback<T> callback) {
    }

    @Override
    public void action(final ICommandCallback<T> callback) {
        perform(callback);
    }

}
