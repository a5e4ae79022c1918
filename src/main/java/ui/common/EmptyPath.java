/*
 * A ClipHelpers singleton, built with 0, whose createPath ignores its coordinates and returns a
 * new empty Path each time.
 */
package ui.common;

import android.graphics.Path;
import app.clip.ClipHelpers;

public final class EmptyPath extends ClipHelpers {

    public static final EmptyPath EMPTY = new EmptyPath();

    public EmptyPath() {
        super(0);
    }

    @Override
    public Path createPath(float startX, float startY, float endX, float endY) {
        return new Path();
    }
}
