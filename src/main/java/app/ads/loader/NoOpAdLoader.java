package app.ads.loader;

import extractor.SeekInfo;
import extractor.TrackSink;
import extractor.DiscardingTrackSink;
import extractor.ExtractorSink;

/**
 * Accepts every callback and discards all track data, so nothing is ever stored or emitted.
 */
public final class NoOpAdLoader implements ExtractorSink {
    @Override // extractor.ExtractorSink
    public final void finishTracks() {
    }

    @Override // extractor.ExtractorSink
    public final TrackSink openTrack(int id, int type) {
        // A fresh discarding sink per track; id and type are ignored.
        return new DiscardingTrackSink();
    }

    @Override // extractor.ExtractorSink
    public final void setSeekInfo(SeekInfo seekInfo) {
    }
}
