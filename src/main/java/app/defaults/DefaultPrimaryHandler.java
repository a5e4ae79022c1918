/*
 * Final DefaultsHandler implementation that has no members of its own.
 */
package app.defaults;

import handlers.DefaultsHandler;

public final class DefaultPrimaryHandler implements DefaultsHandler {
}
