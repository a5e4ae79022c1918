/*
 * Collects three unrelated helpers: a Crashlytics analytics logger that drops every event, a
 * reader that pulls a timestamp out of a byte buffer at a given position, and a seeded string
 * hash.
 */
package app.clips.factory;

import android.os.Bundle;
import android.util.Log;

import app.media.HashProvider;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public final class FirebaseEventLogger implements AnalyticsEventLogger {

    @Override
    public void logEvent(String name, Bundle bundle) {
        // Events are never forwarded. At most a debug line is written, when the tag is loggable at
        // level 3.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    public static long parseTimestamp(androidx.media3.common.util.ParsableByteArray byteReader, int position, int expectedId) {
        byteReader.setPosition(position);
        // Each failed check returns the same sentinel value, -9223372036854775807, meaning no
        // timestamp.
        if (byteReader.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = byteReader.readInt();
        if ((8388608 & header) != 0) {
            return -9223372036854775807L;
        }
        if (((2096896 & header) >> 8) != expectedId) {
            return -9223372036854775807L;
        }
        // Checks run left to right and stop at the first failure. They need the flag bit 32 in the
        // header, a next unsigned byte of at least 7, seven more readable bytes, and bit 16 set in
        // the byte after that.
        if ((header & 32) == 0 || byteReader.readUnsignedByte() < 7 || byteReader.bytesLeft() < 7 || (byteReader.readUnsignedByte() & 16) != 16) {
            return -9223372036854775807L;
        }
        byte[] bytes = new byte[6];
        byteReader.readBytes(bytes, 0, 6);
        // Builds a 33-bit value from bytes 0 to 3 plus the top bit of byte 4; byte 5 is read but
        // not used. For example, bytes 0,0,0,1,128 give 1 << 1 = 2, plus 128 >> 7 = 1, for a total
        // of 3.
        return (bytes[0] & 0xffL) << 25 | (bytes[1] & 0xffL) << 17 | (bytes[2] & 0xffL) << 9 | (bytes[3] & 0xffL) << 1
                | (bytes[4] & 0xffL) >> 7;
    }

    /**
     * Combines seed with string hash
     */
    public static int hashWithSeed(String item, int seed) {
        return HashProvider.combineHash(seed, 31, item);
    }
}
