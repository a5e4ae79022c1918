/*
 * Supplies SLF4J loggers that discard all output, handing every name the same shared no-op logger.
 */
package tv.belsario.repackaged;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

public class SharedLoggerFactory implements ILoggerFactory {

    @Override
    public Logger getLogger(String name) {
        return NOPLogger.NOP_LOGGER;
    }
}
