/*
 * Media3 ExtractorOutput that keeps nothing: every track request returns a new
 * DiscardingTrackOutput, and endTracks and seekMap ignore their calls, so an extractor can run
 * with all its output dropped.
 */
package app.ads.loader;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.ExtractorOutput;

public final class NoOpAdLoader implements ExtractorOutput {
    @Override // androidx.media3.extractor.ExtractorOutput
    public final void endTracks() {
    }

    @Override // androidx.media3.extractor.ExtractorOutput
    public final TrackOutput track(int id, int type) {
        return new DiscardingTrackOutput();
    }

    @Override // androidx.media3.extractor.ExtractorOutput
    public final void seekMap(SeekMap seekInfo) {
    }
}
