package tv.belsario.environment.net.handler;

import tv.belsario.environment.net.info.InternalNetworkInfo;

/**
 * A link of the network handler chain.
 */
public interface INetworkHandler {

    void addNext(INetworkHandler nextHandler);

    void handle(InternalNetworkInfo networkInfo, Callback callback);

    interface Callback {
        void onCompletion(boolean shouldGoToNextHandler, InternalNetworkInfo internalNetworkInfo);
    }
}
