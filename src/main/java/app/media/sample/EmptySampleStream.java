package app.media.sample;

import mediabuffer.DeviceEntry;

import mediaformat.PlayerCard;

import mediasource.SampleStream;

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
    public int readData(PlayerCard videoUri, DeviceEntry decoderInputBuffer, int imoAdLoader) {
        // Flag value 4 is set on every read together with the -4 result, so every read reports the
        // same outcome.
        decoderInputBuffer.flags = 4;
        return -4;
    }

    @Override
    public int skipData(long timeUs) {
        // Nothing is ever skipped, whatever timeUs is.
        return 0;
    }
}
