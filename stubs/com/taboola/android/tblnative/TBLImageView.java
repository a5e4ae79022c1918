// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// a recommendation's thumbnail view: a plain ImageView.
package com.taboola.android.tblnative;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TBLImageView extends ImageView {
    public TBLImageView(@NonNull Context context) {
        super(context);
    }

    public TBLImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
