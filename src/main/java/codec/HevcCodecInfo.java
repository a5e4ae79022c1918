package codec;

import java.util.List;

/**
 * What an "hvc1.P.C.TLL.CC..." codecs string says of an H.265 stream: its profile, whether it is
 * of the high tier, its level (the string's level divided by 3, so "L93" is level 31) and its
 * constraint bytes.
 */
public final class HevcCodecInfo {

    public final String profile;

    public final boolean highTier;

    public final int level;

    public final List<Integer> constraints;

    public HevcCodecInfo(String profile, boolean highTier, int level, List<Integer> constraints) {
        this.profile = profile;
        this.highTier = highTier;
        this.level = level;
        this.constraints = constraints;
    }

    @Override
    public String toString() {
        return "HEVC profile=" + profile + " tier=" + (highTier ? "high" : "main") + " level=" + level + " constraints=" + constraints;
    }
}
