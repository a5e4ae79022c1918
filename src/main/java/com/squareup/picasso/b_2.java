package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

public final class b_2 extends RequestHandler {

    public b_2(Context context) {
        this.a = context;
    }

    public final Context a;

    public AssetManager c;
    public final Object b = new Object();

    @Override
    public final boolean canHandleRequest(Request request) {
        Uri uri = request.uri;
        return ("file".equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0)));
    }

    @Override
    public final RequestHandler.Result load(
            Request request,
            int networkPolicy
    ) throws IOException {
        // Fetches the AssetManager lazily. The second null check, made under lock b, lets only one
        // thread assign it.
        if(c == null){
            synchronized (b) {
                if (c == null) {
                    c = a.getAssets();
                }
            }
        }
        // 22 is the length of the "file:///android_asset/" prefix
        Source source = Okio.source(c.open(request.uri.toString().substring(22)));

        return new RequestHandler.Result(source, Picasso.LoadedFrom.DISK);
    }
}
