/*
 * Turns the app store lookup future into play's result. When get() returns normally, success is
 * posted; an interruption or an execution failure is reported as an install error carrying that
 * exception's message.
 */
package tv.belsario.repackaged;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import tv.belsario.utils.Logger;

class InstallFutureCallback implements DiscoveryService.FutureListener<Void>
{
    final InstallDiscoveryCallback owner;

    public InstallFutureCallback(InstallDiscoveryCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public void futureIsNow(Future<Void> future)
    {
        try
        {
            // get() blocks until the lookup finishes or throws.
            future.get();
            FireTvConnector.onAppStoreLaunched(this.owner.connector, this.owner.callback);
        }
        catch (InterruptedException e)
        {
            FireTvConnector.onInstallError(this.owner.connector, e, this.owner.callback);
            Logger.e(FireTvConnector.getLogTag(), "InterruptedException " + e.getMessage());
        }
        catch (ExecutionException e)
        {
            FireTvConnector.onInstallError(this.owner.connector, e, this.owner.callback);
            Logger.e(FireTvConnector.getLogTag(), "ExecutionException: " + e.getMessage());
        }
    }
}
