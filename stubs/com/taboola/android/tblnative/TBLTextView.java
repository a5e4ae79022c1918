// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// a recommendation's text view: a plain TextView.
package com.taboola.android.tblnative;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TBLTextView extends TextView {
    public TBLTextView(@NonNull Context context) {
        super(context);
    }

    public TBLTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
