package discovery;

import core.AppContext2;

/** Tells the endpoint discovery service that an explorer finished its search. */
public final class SearchFinishedTask implements Runnable {
    public final String explorerId;

    public SearchFinishedTask(String explorerId) {
        this.explorerId = explorerId;
    }

    @Override
    public final void run() {
        AppContext2.getInstance().getRegistrar().discoveryListener.onSearchComplete(this.explorerId);
    }
}
