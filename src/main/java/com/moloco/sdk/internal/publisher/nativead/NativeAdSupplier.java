/*
 * Packs two no-argument functions chosen by $r8$classId. Id 0 wraps an AdTrackLambda's info text
 * in a NativeAssetSource, returning null when that text is null. Any other id returns true when
 * roomDatabase.a.q() is false or roomDatabase.a.v() is true.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.internal.publisher.NativeAssetSource;

public final class NativeAdSupplier implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object f$0;

    public NativeAdSupplier(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        switch (i) {
            case 0:
                String str = ((AdTrackLambda) obj).info.text;
                if (str != null) {
                    return new NativeAssetSource(str);
                }
                return null;
            default:
                androidx.room.c_2 roomDatabase = (androidx.room.c_2) obj;
                return Boolean.valueOf(!roomDatabase.a.q() || roomDatabase.a.v());
        }
    }
}
