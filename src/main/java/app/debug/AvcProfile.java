/*
 * Turns H.264 profile, level and constraint-flag numbers into text: the constructor resolves each
 * part once into fields, and toString joins them as constraints, profile and level.
 */
package app.debug;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class AvcProfile {
    @NotNull
    public static final AvcConstants Companion = new AvcConstants();
    public final String profile;
    public final String level;
    public final ArrayList<String> constraints;

    public AvcProfile(int i, int i2, int i3) {
        String str;
        if (i == 44) {
            str = "CAVLC4:4:4";
        } else if (i != 66) {
            // Any profile number not listed here maps to Unknown.
            str = i != 77 ? i != 88 ? i != 100 ? i != 110 ? i != 122 ? i != 244 ? "Unknown" : "High4:4:4 predictive" : "High4:2:2" : "High10" : "High" : "Extended" : "Main";
        } else {
            str = "Baseline";
        }
        this.profile = str;
        // The level is the number divided by ten with one decimal in the default locale, so 31
        // becomes 3.1, or 3,1 where a comma is the separator.
        this.level = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(((float) i2) / 10.0f)}, 1));
        ArrayList<String> arrayList = new ArrayList<>();
        if ((i3 & 64) != 0) {
            arrayList.add("Constrained");
        }
        if ((i3 & 8) != 0) {
            arrayList.add("Progressive");
        }
        if ((i3 & 16) != 0) {
            arrayList.add("Intra");
        }
        this.constraints = arrayList;
    }

    @Override
    public final String toString() {
        return CollectionsKt.joinToString(this.constraints, ",", "", "", -1, "...", null) + ' ' + this.profile + '@' + this.level;
    }
}
