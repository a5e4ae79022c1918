/*
 * Looks up video info by GUID through the SmartPlay adapter, starting the lookup in a background
 * task and relaying its success value or error unchanged to the caller's callback.
 */
package tv.belsario.repackaged;

import tv.belsario.api.BelsarioContext;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.BelsarioError;

public class VideoInfoCommand extends Command<Object> {

    private String guid;

    public VideoInfoCommand(String guid) {
        this.guid = guid;
    }

    @Override
    public void action(final ICommandCallback<Object> callback) {

        // The adapter is called off the calling thread, so action returns before any result is
        // delivered.
        AsyncManager.runInBackground(new Runnable() {
            @Override
            public void run() {
                BelsarioContext.getInstance().getSmartPlayAdapter().getVideoInfoByGUID(guid, new ICommandCallback<Object>() {
                    @Override
                    public void onFailure(BelsarioError belsarioError) {
                        callback.onFailure(belsarioError);
                    }

                    @Override
                    public void onSuccess(Object nativeVideoInfo) {
                        callback.onSuccess(nativeVideoInfo);
                    }
                });
            }

        });
    }

    @Override
    public void execute(ICommandCallback<Object> commandCallback) {
        // Adds nothing to Command.execute beyond delegating to it.
        super.execute(commandCallback);
    }

}
