/*
 * Keeps at most one timed filter per video GUID and applies it to incoming VideoStatusMessage
 * objects for that GUID. enableFilter prunes expired entries and stores or replaces the entry for
 * the video. filterMessage either reports the message as one to drop, for STOP, PAUSE, PLAY and
 * out-of-range SEEK, or edits it in place to switch closed captions off or on or to set the
 * current audio track. Entries expire four seconds after they start for STOP, two seconds for the
 * other types, and never for NO_FILTER, which stays until replaced, disabled or cleared.
 */
package tv.belsario.repackaged;

import android.text.TextUtils;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.belsario.api.VideoTrackInfo;
import tv.belsario.sync.message.SyncAudioTrack;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.SyncTextTrack;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.utils.Logger;

// Filter Messages for SYNC
public class SyncFilter {

    private static final String TAG = "SyncFilter";


    // how long to filter a stop command for
    private static final long STOP_TIMEOUT_MS = 4000;

    /**
     * This timeout applies to SEEK, CC on/off, PLAY, PAUSE and AUDIO_TRACK entries.
     */
    private static final long FILTER_TIMEOUT_MS = 2000;

    // how much time bias in seek message to tolerate
    private static final int SEEK_TOLERANCE_MS = 30000;

    // CONSTRUCTOR
    public SyncFilter()
    {
        // Field initializers run before this body, so filters is already an empty map here and
        // this only logs the empty state.
        clearFilters();
    }

    // FILTER ENTRY
    public static class FilterEntry {
        private VideoInfo videoInfo;
        private FilterType filterType;
        /**
         * The start time defaults to creation time; enableFilter sets it again right after
         * building the entry.
         */
        private Date startTime = new Date();
        private long targetPosition;

        public static FilterType getFilterType(FilterEntry filterEntry) {
            return filterEntry.filterType;
        }

        public static VideoInfo getVideoInfo(FilterEntry filterEntry) {
            return filterEntry.videoInfo;
        }

        public long getElapsedTime() {
            // The elapsed time is measured on the wall clock in milliseconds, so a change of the
            // system clock shifts when entries expire.
            return new Date().getTime() - startTime.getTime();
        }

        public boolean isExpired() {
            boolean fExpired = false;
            // For example, a STOP entry 3000 ms old is still live and one 4001 ms old has expired,
            // while a SEEK entry 2001 ms old has already expired. NO_FILTER matches none of these
            // clauses and never expires.
            fExpired = ((getElapsedTime() > STOP_TIMEOUT_MS) && (filterType == FilterType.STOP_FILTER));
            fExpired = fExpired || ((getElapsedTime() > FILTER_TIMEOUT_MS) && (filterType == FilterType.SEEK_FILTER));
            fExpired = fExpired || ((getElapsedTime() > FILTER_TIMEOUT_MS) && (filterType == FilterType.CC_ON_FILTER || filterType == FilterType.CC_OFF_FILTER));
            fExpired = fExpired || ((getElapsedTime() > FILTER_TIMEOUT_MS) && (filterType == FilterType.PLAY_FILTER || filterType == FilterType.PAUSE_FILTER));
            fExpired = fExpired || ((getElapsedTime() > FILTER_TIMEOUT_MS) && (filterType == FilterType.AUDIO_TRACK_FILTER));
            return fExpired;
        }

        public static long getTargetPosition(FilterEntry filterEntry) {
            return filterEntry.targetPosition;
        }

        public static void setStartTime(FilterEntry filterEntry, Date startTime) {
            filterEntry.startTime = startTime;
        }

        public static void setFilterType(FilterEntry filterEntry, FilterType filterType) {
            filterEntry.filterType = filterType;
        }

        public static void setVideoInfo(FilterEntry filterEntry, VideoInfo videoInfo) {
            filterEntry.videoInfo = videoInfo;
        }

        public static void setTargetPosition(FilterEntry filterEntry, long targetPosition) {
            filterEntry.targetPosition = targetPosition;
        }


    }

    // FILTER TYPE
    public enum FilterType {
        CC_OFF_FILTER, CC_ON_FILTER, AUDIO_TRACK_FILTER, NO_FILTER, SEEK_FILTER, STOP_FILTER, PAUSE_FILTER, PLAY_FILTER,
    }

    /**
     * The map is keyed by video GUID, so enabling a second filter for the same video replaces the
     * first; ConcurrentHashMap lets entries be removed while iterating.
     */
    private Map<String, FilterEntry> filters = new ConcurrentHashMap<>();

    // drop the expired filter entries
    private void removeExpiredFilters() {
        Iterator it = filters.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();

            FilterEntry filterEntry = (FilterEntry) pair.getValue();

            if (filterEntry.isExpired()) {
                // Removing through the entry-set iterator is allowed mid-iteration on a
                // ConcurrentHashMap.
                it.remove();
            }
        }
        Logger.v(TAG, "Clean filters");
        Logger.v(TAG, toString());
    }

    private String extractGuid(VideoInfo videoInfo) {
        // A missing video or an empty GUID yields "", which every caller treats as having no key.
        String guid = "";
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getGuid())) {
            guid = videoInfo.getGuid();
        }
        return guid;
    }

    public void disableFilter(VideoInfo videoInfo) {
        String guid = extractGuid(videoInfo);

        if (!TextUtils.isEmpty(guid)) {
            // Only one entry can exist per GUID, so this removes all filtering for the video.
            filters.remove(guid);
            Logger.v(TAG, String.format("Disable filters for %s", videoInfo));
        } else {
            Logger.w(TAG, "Trying to disable filters for a null video");
        }
        Logger.v(TAG, toString());
    }

    public void clearFilters() {
        filters.clear();
        Logger.v(TAG, "Disable filters");
        Logger.v(TAG, toString());
    }

    public void enableFilter(FilterType filterType, VideoInfo videoInfo) {
        // A target position of 0 means no target to the seek check, so a SEEK filter enabled
        // through this overload never drops a message.
        enableFilter(filterType, videoInfo, 0);
    }

    public void enableFilter(FilterType filterType, VideoInfo videoInfo, long targetPosition) {
        // Expired entries for other videos leave the map only here, in filterMessage for their own
        // GUID, or through disableFilter and clearFilters.
        removeExpiredFilters();

        FilterEntry newFilterEntry = new FilterEntry();
        newFilterEntry.setVideoInfo(newFilterEntry, videoInfo);
        newFilterEntry.setFilterType(newFilterEntry, filterType);
        newFilterEntry.setStartTime(newFilterEntry, new Date());
        newFilterEntry.setTargetPosition(newFilterEntry, targetPosition);

        String guid = extractGuid(videoInfo);

        // For a video without a GUID the entry is built but never stored, so the call only prunes
        // expired entries.
        if (!TextUtils.isEmpty(guid)) {
            filters.put(guid, newFilterEntry);
        }
        Logger.v(TAG, "Enable filter");
        Logger.v(TAG, toString());
    }

    public boolean filterMessage(SyncMessage syncMessage) {
        boolean fFiltered = false;

        if (syncMessage instanceof VideoStatusMessage) {
            FilterEntry filterEntry = null;
            VideoStatusMessage videoStatusMessage = (VideoStatusMessage) syncMessage;
            String guid = videoStatusMessage.getGUID();

            // Messages with no GUID, or with no entry for their GUID, pass untouched.
            if (!TextUtils.isEmpty(guid))
                filterEntry = filters.get(guid);

            if (filterEntry != null) {
                if (FilterEntry.getFilterType(filterEntry) != FilterType.NO_FILTER) {
                    // clear the entry if it has expired
                    if (filterEntry.isExpired()) {
                        // The expired entry is removed and no longer applies to this message.
                        filters.remove(guid);
                        // An expired entry is dropped at this point, and the message passes
                        // unchanged with false.
                        return fFiltered;
                    }

                    // Depending on what type of sync we are doing, we need to filter out Stop, Play, Pause, etc...
                    if (FilterEntry.getFilterType(filterEntry) == FilterType.STOP_FILTER) {
                        Logger.w(TAG, "FILTERING for STOP!");
                        Logger.w(TAG, "Message = " + syncMessage.toString());
                        Logger.w(TAG, toString());
                        // STOP drops every status message for the video, whatever status it
                        // reports, while the entry is live.
                        fFiltered = true;
                    } else if ((FilterEntry.getFilterType(filterEntry) == FilterType.PAUSE_FILTER) && ("PLAYING".equals(videoStatusMessage.getVideoStatus()))) {
                        // PAUSE drops only messages reporting "PLAYING", and PLAY only those
                        // reporting "PAUSED_BY_USER"; any other status passes.
                        Logger.w(TAG, "FILTERING for PAUSE!");
                        Logger.w(TAG, "Message = " + syncMessage.toString());
                        Logger.w(TAG, toString());
                        fFiltered = true;
                    } else if ((FilterEntry.getFilterType(filterEntry) == FilterType.PLAY_FILTER) && ("PAUSED_BY_USER".equals(videoStatusMessage.getVideoStatus()))) {
                        Logger.w(TAG, "FILTERING for PLAY!");
                        Logger.w(TAG, "Message = " + syncMessage.toString());
                        Logger.w(TAG, toString());
                        fFiltered = true;
                    } else if ((FilterEntry.getFilterType(filterEntry) == FilterType.SEEK_FILTER) &&
                                   (("PLAYING".equals(videoStatusMessage.getVideoStatus()))||
                                        ("BUFFERING".equals(videoStatusMessage.getVideoStatus())) ||
                                        ("LOADING".equals(videoStatusMessage.getVideoStatus())) ||
                                        ("PAUSED_BY_USER".equals(videoStatusMessage.getVideoStatus())))){
                        // get target position
                        final long targetPosition = FilterEntry.getTargetPosition(filterEntry);

                        // check if status position is within tolerance around the seek target
                        if (0 != targetPosition && ((targetPosition + SEEK_TOLERANCE_MS < videoStatusMessage.getVideoPosition()) || (FilterEntry.getTargetPosition(filterEntry) - SEEK_TOLERANCE_MS > videoStatusMessage.getVideoPosition()))) {
                            // A SEEK entry drops messages only when the reported position is out
                            // of range. For example, a target of 120000 with 30000 tolerance
                            // passes positions from 90000 to 150000 and drops 80000 or 160000,
                            // provided the status is one of the four listed.
                            Logger.w(TAG, "FILTERING for SEEK!");
                            Logger.w(TAG, "Message = " + syncMessage.toString());
                            Logger.w(TAG, toString());
                            fFiltered = true;
                        }
                    } else if (FilterEntry.getFilterType(filterEntry) == FilterType.CC_OFF_FILTER &&
                                   videoStatusMessage.getClosedCaptions() != null &&
                                   videoStatusMessage.getClosedCaptions().getCurrentTextTrack() != null) {
                        // CC_OFF does not drop the message; it clears the current text track so
                        // the message reports captions off, and the method still returns false.
                        videoStatusMessage.getClosedCaptions().setCurrentTextTrack(null);
                        Logger.w(TAG, "MODIFYING for CC OFF!");
                        Logger.w(TAG, "Message = " + videoStatusMessage);
                    } else if (FilterEntry.getFilterType(filterEntry) == FilterType.CC_ON_FILTER &&
                                   videoStatusMessage.getClosedCaptions() != null &&
                                   videoStatusMessage.getClosedCaptions().getCurrentTextTrack() == null) {
                        // CC_ON runs only when a captions object exists with no current track, and
                        // it inserts a track with id 1 so the message reports captions on.
                        SyncTextTrack someTrack = new SyncTextTrack(1, "fake");
                        videoStatusMessage.getClosedCaptions().setCurrentTextTrack(someTrack);
                        Logger.w(TAG, "MODIFYING for CC ON!");
                        Logger.w(TAG, "Message = " + syncMessage);
                    } else if (FilterEntry.getFilterType(filterEntry) == FilterType.AUDIO_TRACK_FILTER &&
                                   videoStatusMessage.getAudioTracks() != null &&
                                   FilterEntry.getVideoInfo(filterEntry).getStreamInfo().getCurrentTracks() != null &&
                                   !FilterEntry.getVideoInfo(filterEntry).getStreamInfo().getCurrentTracks().isEmpty()) {
                        // set audio track
                        Iterator<VideoTrackInfo> it = FilterEntry.getVideoInfo(filterEntry).getStreamInfo().getCurrentTracks().iterator();
                        // This takes the first track of type 2 from the filter's own video stream
                        // info, copies its id, language and name into the message's current audio
                        // track, and stops there.
                        while (it.hasNext()) {
                            VideoTrackInfo trackInfo = it.next();
                            // track type 2 is an audio track
                            if (trackInfo.getType() == 2) {
                                SyncAudioTrack audioTrack = new SyncAudioTrack(trackInfo.getId(), trackInfo.getLanguage(), trackInfo.getName());
                                videoStatusMessage.getAudioTracks().setCurrentAudioTrack(audioTrack);
                                Logger.v(TAG, "MODIFYING for AUDIO TRACK!, message = " + syncMessage);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Only STOP, PAUSE, PLAY and out-of-range SEEK return true; the CC and audio cases only
        // modify the message. Entries are not removed after a match, so a live filter applies to
        // every message for its GUID until it expires.
        return fFiltered;
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("------------------------------------\n");
        strBuilder.append("Sync HB Filter\n");
        strBuilder.append("------------------------------------\n");

        // This walks the live map, so entries added or removed by other threads during the dump
        // may or may not appear.
        Iterator it = filters.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            strBuilder.append(String.format("FilteredVideoInfo       = %s\n", new Object[]{FilterEntry.getVideoInfo((FilterEntry) pair.getValue())}));
            strBuilder.append("FilterType              = " + FilterEntry.getFilterType((FilterEntry) pair.getValue()) + "\n");
            strBuilder.append(String.format("FilterTimeLeft          = %d\n", new Object[]{((FilterEntry) pair.getValue()).getElapsedTime()}));
            strBuilder.append(String.format("TargetPosition          = %d\n", new Object[]{FilterEntry.getTargetPosition((FilterEntry) pair.getValue())}));
            strBuilder.append("------------------------------------\n");
        }

        return strBuilder.toString();
    }

}
