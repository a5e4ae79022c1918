/*
 * Logs a message with the level appended to the tag, so tag "Net" with level 3 gives "Net3"; apply
 * only casts its input to AdCombinedLambda.
 */
package app.media;

import common.MapFunction;
import logging.Logging;

public final class LogMapper implements MapFunction {

  public static void logMessage(int level, String tag, String message) {
      Logging.log(message, new StringBuilder(tag).append(level).toString());
  }

  @Override
  public Object apply(Object parent) {
     return (AdCombinedLambda) (parent);
  }
}
