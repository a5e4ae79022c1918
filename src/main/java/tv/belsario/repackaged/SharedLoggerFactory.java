package tv.belsario.repackaged;

public class SharedLoggerFactory implements ILoggerFactory {

    @Override
    public Logger getLogger(String name) {
        // Every name gets the same no-op logger, so all logging through this factory is discarded.
        return NOPLogger.NOP_LOGGER;
    }
}
