/*
 * Groups small helpers for regex group parsing and string joining. It also holds the
 * Bundleable.Creator and ListenerSet.Event callbacks that rebuild a BundleRecord from a Bundle and
 * null-check a PlayerListener.
 */
package app.grpc.dispatch;

import playerutil.ListenerSet;

import bundling.Bundleable;

import textparts.TextPart;

import playerevents.PlayerListener;

import records.BundleRecord;

import android.os.Bundle;

import java.util.regex.Matcher;

public final class BundleArgsFactory implements ListenerSet.Event, Bundleable.Creator {
    public static int parseGroupInt(Matcher result, int n, int radix) {
        String group = (String) result.group(n);
        // getClass throws NullPointerException for an unmatched group before parseInt runs. The
        // group "ff" with radix 16 gives 255, and bad digits throw NumberFormatException.
        group.getClass();
        return Integer.parseInt(group, radix);
    }

    public static String appendSuffix(String prefix, TextPart suffix) {
        // A null suffix is appended as the text "null".
        return new StringBuilder(prefix).append(suffix).toString();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Touches the static field before reading the bundle.
        Object creator = BundleRecord.CREATOR;
        // Any absent int key reads as -1, and an absent byte array arrives as null.
        int first = bundle.getInt(BundleRecord.KEY_FIRST, -1);
        int second = bundle.getInt(BundleRecord.KEY_SECOND, -1);
        int third = bundle.getInt(BundleRecord.KEY_THIRD, -1);
        byte[] byteArray = bundle.getByteArray(BundleRecord.KEY_DATA);
        // The constructor takes the byte array second, ahead of the second and third ints.
        return new BundleRecord(first, byteArray, second, third);
    }

    @Override
    public void invoke(Object createFromBundle) {
        ((PlayerListener) createFromBundle).getClass();
    }
}
