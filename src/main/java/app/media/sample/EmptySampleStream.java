package app.media.sample;

import androidx.media3.decoder.DecoderInputBuffer;

import androidx.media3.exoplayer.FormatHolder;

import androidx.media3.exoplayer.source.SampleStream;

/**
 * Sample stream that is always ready and reports end of stream on every read.
 */
public final class EmptySampleStream implements SampleStream {

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void maybeThrowError() {
        // No-op
    }

    @Override
    public int readData(FormatHolder videoUri, DecoderInputBuffer decoderInputBuffer, int imoAdLoader) {
        // Flag value 4 is set on every read together with the -4 result, so every read reports the
        // same outcome.
        decoderInputBuffer.setFlags(4);
        return -4;
    }

    @Override
    public int skipData(long timeUs) {
        // Nothing is ever skipped, whatever timeUs is.
        return 0;
    }
}
