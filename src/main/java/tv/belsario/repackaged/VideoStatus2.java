/*
 * Mutable snapshot of video playback state. Its fields start at sentinel values, and flags holds a
 * bitmask of the FLAG_ constants.
 */
package tv.belsario.repackaged;

public class VideoStatus2 {
    public static int FLAG_STATUS = 0x0000001;
    public static int FLAG_GUID = 0x0000002;
    public static int FLAG_DURATION = 0x0000004;
    public static int FLAG_POSITION = 0x0000008;
    public static int FLAG_MUTE = 0x0000010;

    // All flags except FLAG_POSITION
    public static int DEFAULT_FLAGS = 23;

    public String guid;

    public int flags;
    public PlaybackState status;
    public int duration;
    public int position;
    public int volume;
    public int speed;

    public VideoStatus2() {
        reset();
    }

    public void reset() {
        this.guid = "UNKNOWN";
        this.status = PlaybackState.UNKNOWN;
        this.duration = -1;
        this.position = -1;
        this.volume = -1;
        this.speed = -1;
        // DEFAULT_FLAGS is 23 = 1 + 2 + 4 + 16, so STATUS, GUID, DURATION and MUTE are set and
        // POSITION (8) is clear.
        this.flags = DEFAULT_FLAGS;
    }

    /**
     * Copies every field, including flags; a null source throws NullPointerException.
     */
    public void copyFrom(VideoStatus2 source) {
        this.guid = source.guid;
        this.status = source.status;
        this.duration = source.duration;
        this.position = source.position;
        this.volume = source.volume;
        this.speed = source.speed;
        this.flags = source.flags;
    }


    @Override
    public String toString() {
        StringBuilder format = new StringBuilder();

        format.append("VideoStatus [");
        // Only guid, status, duration and position are printed; volume, speed and flags are
        // omitted.
        format.append(
                "GUID=").append(guid).append(" status=").append(status.toString()).append(" du=")
                .append(duration).append(" po=").append(position).append("]");

        return format.toString();
    }

}
