package codec;

/**
 * What an "avc1.PPCCLL" codecs string says of an H.264 stream: its profile_idc, level_idc and
 * constraint flags (for "avc1.64001F": profile 100, level 31, no constraint flags).
 */
public final class AvcCodecInfo {

    public final int profile;

    public final int level;

    public final int constraintFlags;

    public AvcCodecInfo(int profile, int level, int constraintFlags) {
        this.profile = profile;
        this.level = level;
        this.constraintFlags = constraintFlags;
    }

    @Override
    public String toString() {
        return "AVC profile=" + profile + " level=" + level + " constraints=0x" + Integer.toHexString(constraintFlags);
    }
}
