/*
 * Multi-purpose event object that decodes image bytes through BitmapDecoding, supplies a
 * single-extractor factory, rebuilds ClipTabsViewModel instances from a Bundle, and casts
 * listeners in invoke by variant. The variant comes from the int argument where one is given; the
 * event-time constructor sets 0.
 */
package playback.metrics;

import app.bridge.MediaPlayerController;
import app.link.ClipTabsViewModel;
import app.link.EvroNoEvent;
import app.link.TypedEvent;

import android.graphics.Bitmap;
import android.os.Bundle;

import bitmaps.BitmapDecoding;
import container.ContainerExtractor;
import decoding.DecoderHost;
import extractor.Extractor;
import extractor.ExtractorsFactory;
import image.ImageDecodeException;
import media.ContentParseException;
import sdk.ListenerQueue;
import support.Assertions;
import support.ListenerList;
import text.CueParser;
import util.ListenerSet;

import java.io.IOException;

public final class BitmapDecodeTask
        implements ListenerSet.Event,
                EvroNoEvent.Creator,
                ListenerList.Event,
                ExtractorsFactory,
                ListenerQueue.Event {
    public final int variant;

    public BitmapDecodeTask(int variant) {
        this.variant = variant;
    }

    public BitmapDecodeTask(EventListener.EventTime eventTime, int value) {
        this.variant = 0;
    }

    public BitmapDecodeTask(Object source, long value, int variant) {
        this.variant = variant;
    }

    /**
     * Both checked failures become ImageDecodeException, but only a parse failure gets a message
     * with the sizes. For example, a 4096-byte array with inputLength 1000 gives "(data.length =
     * 4096, input length = 1000)".
     */
    public Bitmap decodeBitmap(int inputLength, byte[] data) throws ImageDecodeException {
        try {
            return BitmapDecoding.decode(inputLength, data);
        } catch (ContentParseException e) {
            int length = data.length;
            StringBuilder sb = new StringBuilder("Could not decode image data with BitmapFactory. (data.length = ");
            sb.append(length);
            sb.append(", input length = ");
            sb.append(inputLength);
            sb.append(")");
            throw new ImageDecodeException(sb.toString(), e);
        } catch (IOException e2) {
            throw new ImageDecodeException(e2);
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // A new array and a new extractor are built on every call.
        return new Extractor[] {
                new ContainerExtractor(CueParser.Factory.DEFAULT, 16)
        };
    }

    @Override
    public EvroNoEvent fromBundle(Bundle bundle) {
        // A bundle without the type key reads -1 and fails this check, as does any type other than
        // 2.
        Assertions.checkArgument(bundle.getInt(TypedEvent.TYPE_KEY, -1) == 2);
        int i = bundle.getInt(ClipTabsViewModel.COUNT_KEY, 5);
        float f = bundle.getFloat(ClipTabsViewModel.VALUE_KEY, -1.0F);
        // A stored value of exactly -1.0F is treated the same as a missing one and leads to the
        // count-only constructor; the count falls back to 5 when absent.
        if (f == -1.0F) {
            return new ClipTabsViewModel(i);
        }
        return new ClipTabsViewModel(i, f);
    }

    @Override
    public void invoke(Object obj) {
        // Variant 0 casts to EventListener, 2 to MediaPlayerController, and anything else,
        // including 1, to DecoderHost.
        switch (this.variant) {
            case 0:
                ((EventListener) obj).getClass();
                break;
            case 2:
                ((MediaPlayerController) obj).getClass();
                break;
            default:
                ((DecoderHost) obj).getClass();
                break;
        }
    }
}
