/*
 * An interface with two accessors: b returns a Bitmap and a returns a String.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;

public interface B_2 {
    public abstract Bitmap b();

    public abstract String a();
}
