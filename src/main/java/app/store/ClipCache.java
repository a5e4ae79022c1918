package app.store;

import Jw.D_2;

import app.storyteller.ads.ShareSuccessModel;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import tx.A0_2;
import tx.B0_2;

/**
 * The two concurrent maps allow access from several threads; the linked sets and ordered map keep
 * insertion order but are not synchronized.
 */
public final class ClipCache implements AccountAnalytics {
    public ShareSuccessModel dataSource;
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final ConcurrentHashMap tokens = new ConcurrentHashMap();
    public final LinkedHashSet visibleIds = new LinkedHashSet();
    public final LinkedHashSet recentIds = new LinkedHashSet();
    public final LinkedHashMap ordered = new LinkedHashMap();
    public final A0_2 scope = B0_2.a(D_2.i);
}
