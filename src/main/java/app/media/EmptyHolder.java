/*
 * Exposes one shared instance of an ExtractorPart that has no state.
 */
package app.media;

import extractor.ExtractorPart;

public final class EmptyHolder implements ExtractorPart {

    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
