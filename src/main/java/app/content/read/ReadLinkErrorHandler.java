/*
 * Error callback that logs a failed link navigation under the ReadScreen tag, recording the
 * throwable and the URL of the captured route.
 */
package app.content.read;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import logging.Logger2;
import app.read.viewmodel.MoveToRoute;

public final class ReadLinkErrorHandler implements Function1 {
    public final MoveToRoute model;

    public ReadLinkErrorHandler(MoveToRoute moveToRoute) {
        this.model = moveToRoute;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    private void invoke(Throwable th) {
        Logger2 forest = Logger2.forest;
        // The tag is set on the shared forest logger right before the error call, so this message
        // is logged under it.
        forest.tag("ReadScreen");
        MoveToRoute moveToRoute = this.model;
        forest.error(th, "Cannot navigate to link: %s", moveToRoute.getUrl());
    }
}
