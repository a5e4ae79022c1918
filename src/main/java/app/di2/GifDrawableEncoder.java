/*
 * Writes a GIF drawable's raw source bytes to a file for Glide and declares the SOURCE encode
 * strategy. encode unwraps the Resource, writes the drawable's buffer to the destination and
 * returns true, or returns false, logging a warning when the tag allows, if writing throws
 * IOException.
 */
package app.di2;

import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class GifDrawableEncoder implements ResourceEncoder {

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean encode(Object data, File destination, Options options) {
        GifDrawable sourceResource = (GifDrawable) ((Resource) data).get();
        boolean success = false;
        try {
            // asReadOnlyBuffer gives the copy its own position, so writing the file leaves the
            // drawable's buffer position untouched.
            ByteBuffer readOnlyByteBuffer = sourceResource.getBuffer().asReadOnlyBuffer();
            ByteBufferUtil.toFile(readOnlyByteBuffer, destination);
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }
        return success;
    }
}
