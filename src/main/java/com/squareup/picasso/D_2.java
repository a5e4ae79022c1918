/*
 * Method a turns a Request into a key string, one newline-terminated line per part. The nested a_2
 * and b_2 let an executor run tasks on lowered-priority threads. RIFF and WEBP are the tags found
 * in a WebP file header.
 */
package com.squareup.picasso;

import android.net.Uri;

import java.util.List;
import java.util.concurrent.ThreadFactory;

import okio.ByteString;

public final class D_2 {
    public static final ByteString b = ByteString.Companion.encodeUtf8("RIFF");
    public static final ByteString c = ByteString.Companion.encodeUtf8("WEBP");
    public static final StringBuilder a = new StringBuilder();

    public static String a(Request request, StringBuilder builder) {
        String str;
        Uri uri = request.uri;
        if (uri != null) {
            str = uri.toString();
            builder.ensureCapacity(str.length() + 50);
            builder.append(str);
        } else {
            builder.ensureCapacity(50);
            // A null URI is written as the resource id.
            builder.append(request.resourceId);
        }
        builder.append('\n');
        if (request.hasSize()) {
            builder.append("resize:");
            builder.append(request.targetWidth);
            builder.append('x');
            builder.append(request.targetHeight);
            builder.append('\n');
        }
        List<Transformation> transformations = request.transformations;
        if (transformations != null) {
            int size = transformations.size();
            for (int i = 0; i < size; i++) {
                builder.append(transformations.get(i).key());
                builder.append('\n');
            }
        }
        return builder.toString();
    }

    public static final class a_2 extends Thread {
        public a_2(Runnable runnable) {
            super(runnable);
        }

        @Override
        public final void run() {
            // setThreadPriority(int) changes the calling thread, so it must run here on the new
            // thread and not in the constructor. A value of 10 is lower priority than the default
            // of 0.
            android.os.Process.setThreadPriority(10);
            super.run();
        }
    }

    public static final class b_2 implements ThreadFactory {
        @Override // java.util.concurrent.ThreadFactory
        public final Thread newThread(Runnable runnable) {
            // Every thread this factory creates is an a_2, so each task runs at the lowered
            // priority.
            return new a_2(runnable);
        }
    }
}
