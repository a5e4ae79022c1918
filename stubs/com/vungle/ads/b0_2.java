// Stand-in for an internal class of the Vungle (Liftoff) ads SDK (com.vungle.ads), named b0_2 in the
// SDK's own shrunk build: R8 merged its click handler into the app's SearchClickListener (the arm for
// kinds other than 0 calls b(target, view)). No Vungle ad is ever served, so the click does nothing.
package com.vungle.ads;

import android.view.View;

public final class b0_2 {
    public static void b(b0_2 target, View clicked) {
    }
}
