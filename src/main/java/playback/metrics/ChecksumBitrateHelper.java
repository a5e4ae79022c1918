/*
 * Two static platform wrappers: one asks PackageManager for a package's checksums, and the other
 * sets a TrackChangeEvent bitrate.
 */
package playback.metrics;

import android.content.pm.PackageManager;
import android.media.metrics.TrackChangeEvent;


import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class ChecksumBitrateHelper {

    public static void requestChecksums(
            PackageManager packageManager,
            String packageName,
            ArrayList requiredChecksums,
            PackageManager.OnChecksumsReadyListener callback)
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Passing false excludes split APKs, the list fills the trusted-installers slot, and
        // results arrive later through the callback.
        packageManager.requestChecksums(packageName, false, 8, requiredChecksums, callback);
    }

    public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }
}
