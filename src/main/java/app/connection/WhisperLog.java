/*
 * Routes log calls through a replaceable Logger2. logFine, logInfo, logWarning and logSevere each
 * call the matching method on the current logger. The default logger sends every level to one
 * java.util.logging logger.
 */
package app.connection;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class WhisperLog {

    /**
     * Volatile so a logger set on one thread is used by later calls on others. Each helper copies
     * it into a local, so one call sees one logger.
     */
    public static volatile Logger2 logger;

    public interface Logger2
    {

        void error(String tag, String msg, Exception exception);

        void warn(String tag, String msg, Exception exception);

        void info2(String tag, String msg, Exception exception);

        void debug(String tag, String msg, Throwable exception);

        /**
         * Timer event kinds passed to recordTimer; the callers here pass only ADD_TIMER.
         */
        enum TimerEvent {
            COUNTER, START_TIMER, STOP_TIMER, REMOVE_TIMER, ADD_TIMER, RECORD;
        }

        /**
         * toString returns the given text, identical to each constant's name.
         */
        public enum TimerBoundary
        {

            START("START"),
            END("END");

            private final String text;

             TimerBoundary(final String text) {
                this.text = text;
            }

            @Override
            public String toString() {
                return this.text;
            }
        }
        
    }
    
    static
    {
        // Default logger forwards every level to the java.util.logging logger named "CymeRen";
        // debug maps to fine.
        logger = new Logger2()
        {
        	
			// Without an exception the result is "tag - message". With one, it is that line, a
			// newline and the full stack trace printed into a StringWriter.
			private String buildFormattedString(String logTag, String message, Throwable exception)
			{
				if(exception == null)
				{
					return logTag+" - "+message;
				}
				else
				{
					StringWriter stringWriter = new StringWriter();
					PrintWriter printWriter = new PrintWriter(stringWriter);
					stringWriter.write(logTag);
					stringWriter.write(" - ");
					stringWriter.write(message);
					stringWriter.write("\n");
					exception.printStackTrace(printWriter);
					// Flushed so the stack trace printed through the PrintWriter is in the
					// StringWriter before toString.
					printWriter.flush();
					return stringWriter.toString();
				}
			}

			public void error(String s, String msg, Exception exception)
			{
				
				java.util.logging.Logger logger1 = java.util.logging.Logger.getLogger("CymeRen");
				String formattedMsg = buildFormattedString(s, msg, exception);
				logger1.severe(formattedMsg);
				
			}

			
			public void warn(String s, String msg, Exception exception)
			{
				
				java.util.logging.Logger logger1 = java.util.logging.Logger.getLogger("CymeRen");
				String formattedMsg = buildFormattedString(s, msg, exception);
				logger1.warning(formattedMsg);
				
			}

			
			public void info2(String s, String msg, Exception exception)
			{
				
				java.util.logging.Logger logger1 = java.util.logging.Logger.getLogger("CymeRen");
				String formattedMsg = buildFormattedString(s, msg, exception);
				logger1.info(formattedMsg);
				
			}

			
			public void debug(String s, String msg, Throwable exception)
			{
				
				// Logger.getLogger returns the same named logger on each call. Under
				// java.util.logging's default INFO level these fine messages are dropped unless
				// configured otherwise.
				java.util.logging.Logger logger1 = java.util.logging.Logger.getLogger("CymeRen");
				String formattedMsg = buildFormattedString(s, msg, exception);
				logger1.fine(formattedMsg);
				
			}

        };
    }

    public static void logFine(String tag, String msg, Throwable exception)
    {
        Logger2 logger1 = logger;
        logger1.debug(tag, msg, exception);
    }
    
    public static void logSevere(String tag, String msg, Exception exception)
    {
        Logger2 logger1 = logger;
        logger1.error(tag, msg, exception);
    }
    
    public static void logInfo(String tag, String msg, Exception exception)
    {
        Logger2 logger1 = logger;
        logger1.info2(tag, msg, exception);
    }

    public static void recordTimer(final String timerName, final Logger2.TimerEvent event, final double amount) {
        if (timerName == null || timerName.length() == 0) {
            return;
        }
        // Timer values are not recorded anywhere; the check result is unused.
        timerName.contains("amzn.reg");
    }
    
    public static void logWarning(String tag, String msg, Exception exception)
    {
        Logger2 logger1 = logger;
        logger1.warn(tag, msg, exception);
    }

}
