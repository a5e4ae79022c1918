/*
 * Converts a caption text-style state into a Bundle: the text, any supported custom spans, every
 * layout and size field, and an optional bitmap encoded as PNG bytes. It also has a listener event
 * that only type-checks a Player and a static helper that appends to a caller's builder and
 * reports the result.
 */
package app.bridge;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;

import app.clips.factory.PreconditionChecks;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class SpannedTextBundler implements listeners.ListenerList.Event, transform.Mapper {
    /**
     * Mutates the caller's builder, so after the call it still holds the appended suffix.
     */
    public static void appendAndReport(StringBuilder builder, String suffix, com.applovin.impl.sdk.o_2 reporter, String tag) {
        builder.append(suffix);
        reporter.a(tag, builder.toString());
    }

    public SpannedTextBundler() {
    }

    @Override // listeners.ListenerList.Event
    public void invoke(Object obj) {
        ((Player) obj).getClass();
    }

    @Override // transform.Mapper
    public Object apply(Object obj) {
        captions.TextStyleState textStyleState = (captions.TextStyleState) obj;
        // Fails fast on a null input before any Bundle work.
        textStyleState.getClass();
        Bundle bundle = new Bundle();
        CharSequence text = textStyleState.text;
        // With null text neither the text key nor the custom-spans key is written, but all the
        // fields after this block still are.
        if (text != null) {
            bundle.putCharSequence(captions.TextStyleState.KEY_TEXT, text);
            // Spans are kept only for Spanned text; a plain String is stored as text with no span
            // list.
            if (text instanceof Spanned) {
                Spanned fromSpanned = (Spanned) text;
                String spanTypeEqualsFieldName = captions.SpanBundleHelper.KEY_SPAN_TYPE;
                ArrayList arrayList = new ArrayList();
                // Querying from 0 to the text length returns every span of the type across the
                // whole text.
                for (captions.RubyAnnotationSpan rubySpan : fromSpanned.getSpans(0, fromSpanned.length(), captions.RubyAnnotationSpan.class)) {
                    rubySpan.getClass();
                    Bundle data = new Bundle();
                    data.putString(captions.RubyAnnotationSpan.KEY_TEXT, rubySpan.text);
                    data.putInt(captions.RubyAnnotationSpan.KEY_POSITION, rubySpan.position);
                    // Type code 1 marks ruby spans; the list keeps ruby, then emphasis, then
                    // vertical order.
                    arrayList.add(captions.SpanBundleHelper.bundleSpan(fromSpanned, rubySpan, 1, data));
                }
                for (captions.EmphasisMarkSpan emphasisSpan : fromSpanned.getSpans(0, fromSpanned.length(), captions.EmphasisMarkSpan.class)) {
                    emphasisSpan.getClass();
                    Bundle markData = new Bundle();
                    markData.putInt(captions.EmphasisMarkSpan.KEY_MARK_SHAPE, emphasisSpan.markShape);
                    markData.putInt(captions.EmphasisMarkSpan.KEY_MARK_FILL, emphasisSpan.markFill);
                    markData.putInt(captions.EmphasisMarkSpan.KEY_MARK_POSITION, emphasisSpan.markPosition);
                    // Type code 2 marks emphasis spans, each carrying shape, fill and position in
                    // its own Bundle.
                    arrayList.add(captions.SpanBundleHelper.bundleSpan(fromSpanned, emphasisSpan, 2, markData));
                }
                for (captions.VerticalRunSpan verticalSpan : fromSpanned.getSpans(0, fromSpanned.length(), captions.VerticalRunSpan.class)) {
                    // Type code 3 marks vertical-run spans, which carry no extra data, hence null.
                    arrayList.add(captions.SpanBundleHelper.bundleSpan(fromSpanned, verticalSpan, 3, null));
                }
                // The span list key is written only when at least one ruby, emphasis or vertical
                // span was found.
                if (!arrayList.isEmpty()) {
                    bundle.putParcelableArrayList(captions.TextStyleState.KEY_CUSTOM_SPANS, arrayList);
                }
            }
        }
        // Both alignments are stored as Serializable values, so a null alignment is stored as
        // null.
        bundle.putSerializable(captions.TextStyleState.KEY_TEXT_ALIGNMENT, textStyleState.textAlignment);
        bundle.putSerializable(captions.TextStyleState.KEY_MULTI_ROW_ALIGNMENT, textStyleState.multiRowAlignment);
        bundle.putFloat(captions.TextStyleState.KEY_LINE, textStyleState.line);
        bundle.putInt(captions.TextStyleState.KEY_LINE_TYPE, textStyleState.lineType);
        bundle.putInt(captions.TextStyleState.KEY_LINE_ANCHOR, textStyleState.lineAnchor);
        bundle.putFloat(captions.TextStyleState.KEY_POSITION, textStyleState.position);
        bundle.putInt(captions.TextStyleState.KEY_POSITION_ANCHOR, textStyleState.positionAnchor);
        bundle.putInt(captions.TextStyleState.KEY_TEXT_SIZE_TYPE, textStyleState.textSizeType);
        bundle.putFloat(captions.TextStyleState.KEY_TEXT_SIZE, textStyleState.textSize);
        bundle.putFloat(captions.TextStyleState.KEY_SIZE, textStyleState.size);
        bundle.putFloat(captions.TextStyleState.KEY_BITMAP_HEIGHT, textStyleState.bitmapHeight);
        bundle.putBoolean(captions.TextStyleState.KEY_WINDOW_COLOR_SET, textStyleState.windowColorSet);
        bundle.putInt(captions.TextStyleState.KEY_WINDOW_COLOR, textStyleState.windowColor);
        bundle.putInt(captions.TextStyleState.KEY_VERTICAL_TYPE, textStyleState.verticalType);
        bundle.putFloat(captions.TextStyleState.KEY_SHEAR_DEGREES, textStyleState.shearDegrees);
        Bitmap bitmap = textStyleState.bitmap;
        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 0 is ignored; compress returns false on
            // failure and that result is passed to checkStateFlag before any bytes are stored.
            PreconditionChecks.checkStateFlag(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
            bundle.putByteArray(captions.TextStyleState.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
        }
        return bundle;
    }
}
