/*
 * Second DefaultsHandler implementation with no members, told apart from the primary one only by
 * its type.
 */
package app.defaults;

import handlers.DefaultsHandler;

public final class DefaultSecondaryHandler implements DefaultsHandler {
}
