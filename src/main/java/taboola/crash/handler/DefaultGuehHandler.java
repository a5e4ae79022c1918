/*
 * Handler variant whose exceptions are always handed back to the prior handler after the
 * registered handlers run.
 */
package taboola.crash.handler;

public final class DefaultGuehHandler extends GuehHandlerBase {
    @Override // taboola.crash.handler.GuehHandlerBase
    public final boolean shouldForwardException() {
        return true;
    }
}
