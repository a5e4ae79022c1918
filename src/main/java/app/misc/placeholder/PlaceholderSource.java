/*
 * Empty DataSource implementation that adds no members of its own.
 */
package app.misc.placeholder;

import app.device.DataSource;

public final class PlaceholderSource implements DataSource {
}
