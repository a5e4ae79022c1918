/*
 * Routes each uncaught exception through the fields of a GuehHandlerBase. A null throwable goes
 * straight to b. A repeat detected by the static check exits the process. Otherwise the throwable
 * is stored in c, every handler in d that claims it handles it, and then shouldForwardException
 * decides between forwarding to b and exiting.
 */
package taboola.crash.handler;

import com.taboola.android.global_components.diag.gueh.exception.TBLExceptionHandler;
import com.taboola.android.global_components.diag.gueh.exception.TBLGlobalUncaughtExceptionHandler;
import com.taboola.android.utils.g_2;

public final class TaboolaUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final GuehHandlerBase handler;

    public TaboolaUncaughtExceptionHandler(GuehHandlerBase guehHandlerBase) {
        this.handler = guehHandlerBase;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        GuehHandlerBase guehHandlerBase = this.handler;
        // A null throwable skips the repeat check, the storing and the dispatch, so the handlers
        // in d never receive null.
        if (throwable == null) {
            guehHandlerBase.b.uncaughtException(thread, throwable);
            return;
        }
        // The check compares the new throwable with the one stored on the previous call. A true
        // result logs and exits with status 0, which ends the process before any handler runs
        // again.
        if (TBLGlobalUncaughtExceptionHandler.a(throwable, guehHandlerBase.c)) {
            g_2.b(GuehHandlerBase.getHandlerTag(), "taboolaExceptionHandler | GUEH.start() found current handler to be GUEH, avoiding looping error.");
            System.exit(0);
        }
        // Stored before dispatch, so the next call's check compares against this throwable.
        guehHandlerBase.c = throwable;
        // Every handler that reports it is handling the throwable gets it, so two handlers may
        // both act on one exception.
        for (TBLExceptionHandler exceptionHandler : guehHandlerBase.d) {
            if (exceptionHandler.isHandling(throwable)) {
                exceptionHandler.handle(throwable);
            }
        }
        if (guehHandlerBase.shouldForwardException()) {
            g_2.b(GuehHandlerBase.getLogTag(), "Returning the following exception to prior exception handler: " + throwable.getLocalizedMessage());
            guehHandlerBase.b.uncaughtException(thread, throwable);
            return;
        }
        // When forwarding is off, the process exits with status 0 instead of returning.
        System.exit(0);
    }
}
