/*
 * Declares two commands that report their Boolean outcome asynchronously through a callback.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.ICommandCallback;

public interface CommandSender {

    void run2(ICommandCallback<Boolean> callback);

    void runWith(String name, ICommandCallback<Boolean> callback);

}
