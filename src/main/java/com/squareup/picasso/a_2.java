/*
 * Base class for a load action. It holds the Picasso instance, the Request and the key d. When a
 * view is given, it also holds a weak reference to that ImageView, registered on
 * picasso.referenceQueue. Subclasses implement b, which receives a Bitmap with its LoadedFrom, and
 * c.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class a_2<T> {

    public final Request b;
    public final a_2 e;

    public boolean g;
    public final String d;
    public final Picasso a;
    public final a_3 c;

    public boolean f;

    public static final class a_3<M> extends WeakReference<M> {

        public final a_2 a;

        /**
         * Keeps the owning action, so code that polls the queue after the view is collected can
         * reach it.
         */
        public a_3(a_2 action, ImageView view, ReferenceQueue queue) {
            super((M) view, queue);
            this.a = action;
        }

    }

    public a_2(Picasso picasso, ImageView view, Request request, String key) {
        this.e = this;
        this.a = picasso;
        this.b = request;
        // Without a view, c is null and d() returns null. A view that has been garbage-collected
        // also makes d() return null.
        this.c = (view == null) ? null : new
                a_3(this, view, picasso.referenceQueue);
        this.d = key;
    }

    public void a() {
        g = true;
    }

    public final T d() {
        Reference reference = c;
        return (T) ((reference == null) ? null : reference.get());
    }

    public abstract void b(Bitmap bitmap, Picasso.LoadedFrom loadedFrom);

    public abstract void c();

}
