/*
 * Mutable holder for an app's playback snapshot on a device: GUID, state, duration, position,
 * queue length and image URL, with -1 marking numbers not yet set. toString leaves out appName.
 */
package tv.belsario.repackaged;

public class AppStatus {
    public String guid = "UNKNOWN";
    public PlaybackState status;
    public int duration = -1;
    public int position = -1;
    public int queueLength = -1;
    public String companionImageUrl = "";
    public String appName = "";

    public AppStatus() {
        status = PlaybackState.UNKNOWN;
    }

    public String toString()
    {
        return "[GUID=" + guid + " status=" + status.toString() +
                " du=" + duration +
                " po=" + position +
                " qu=" + queueLength +
                " companionImageURL = " + companionImageUrl + "]" ;
    }
}
