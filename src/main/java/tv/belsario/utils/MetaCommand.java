package tv.belsario.utils;

/**
 * Wraps a command so that its own timeout and retries bound each attempt, while this command's
 * timeout and retries bound the whole run.
 */
public class MetaCommand<T> extends Command<T> {

    private final Command<T> mRealCommand;

    public MetaCommand(Command<T> realCommand) {
        this.mRealCommand = realCommand;
    }

    @Override
    public void action(ICommandCallback<T> callback) {
        mRealCommand.execute(callback);
    }

    @Override
    public void cancel() {
        mRealCommand.cancel();
        super.cancel();
    }
}
