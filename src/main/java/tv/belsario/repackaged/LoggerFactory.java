/*
 * Hands out one SubstituteLogger per name, created on first request and then cached in a map, so
 * repeated requests for a name return the same object. Every logger is built with the same shared
 * event queue, which callers can read through getEventQueue and empty through clearLoggers.
 */
package tv.belsario.repackaged;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.event.SubstituteLoggingEvent;
import org.slf4j.helpers.SubstituteLogger;

public class LoggerFactory implements ILoggerFactory {
    /**
     * Read only when a logger is first created, so enableDebug reaches loggers requested
     * afterwards but not those already cached.
     */
    boolean debugEnabled = false;

    final Map<String, SubstituteLogger> loggers = new HashMap<>();
    final LinkedBlockingQueue<SubstituteLoggingEvent> eventQueue = new LinkedBlockingQueue<>();

    @Override
    public synchronized Logger getLogger(String name) {
        SubstituteLogger simpleLogger = loggers.get(name);
        if (simpleLogger == null) {
            simpleLogger = new SubstituteLogger(name, eventQueue, debugEnabled);
            loggers.put(name, simpleLogger);
        }
        return simpleLogger;
    }

    /**
     * Synchronized, like getLogger, so it does not race a concurrent getLogger call on the
     * HashMap.
     */
    public synchronized void clearLoggers() {
        loggers.clear();
        eventQueue.clear();
    }

    public LinkedBlockingQueue<SubstituteLoggingEvent> getEventQueue() {
        return eventQueue;
    }

    public List<String> getLoggerNames() {
        // Both list getters return a new list, so callers can change it without touching the map.
        return new ArrayList<>(loggers.keySet());
    }

    public List<SubstituteLogger> getLoggers() {
        return new ArrayList<>(loggers.values());
    }

    public void enableDebug() {
        debugEnabled = true;
    }
}
