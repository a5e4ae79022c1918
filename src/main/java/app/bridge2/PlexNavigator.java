/*
 * Navigation contract for the Plex screen; it adds no members beyond those it inherits from
 * TextSink.
 */
package app.bridge2;

import app.navigation.bar.TextSink;

public interface PlexNavigator extends TextSink {
}
