package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

public final class b_2 extends x_2 {

    public b_2(Context context) {
        this.a = context;
    }

    public final Context a;

    public AssetManager c;
    public final Object b = new Object();

    @Override
    public final boolean b(v_2 request) {
        Uri uri = request.a;
        return ("file".equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0)));
    }

    @Override
    public final x_2.a_2 e(
            v_2 request,
            int networkPolicy
    ) throws IOException {
        // The lock on b makes the getAssets lookup assign c at most once, even when several
        // threads call this together.
        if(c == null){
            synchronized (b) {
                if (c == null) {
                    c = a.getAssets();
                }
            }
        }
        // 22 is the length of the "file:///android_asset/" prefix
        Source source = Okio.source(c.open(request.a.toString().substring(22)));

        return new x_2.a_2(source, s_2.c_2.DISK);
    }
}
