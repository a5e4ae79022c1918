/*
 * Packs three unrelated no-argument functions into one class, chosen by $r8$classId, each reading
 * the same untyped f$0. Id 0 reads an OrtbBid's details value, id 1 touches a c_2 object and
 * returns Unit, and every other id trims a list of CharSequence entries.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.moloco.sdk.internal.ortb.model.OrtbBid;

import java.util.ArrayList;

public final class NativeAdLambda implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object f$0;

    public NativeAdLambda(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return ((OrtbBid) this.f$0).details.value;
            case 1:
                ((androidx.room.c_2) this.f$0).getClass();
                return Unit.INSTANCE;
            default:
                // Drops a blank first and a blank last entry from the list
                ArrayList _listOfErrors = (ArrayList) this.f$0;
                // For ["", "a", ""], size exceeds 1 and the first entry is empty, so start is 1,
                // and the last is empty, so end is 2, giving ["a"]. A lone [""] keeps start 0 and
                // gets end 0, so the result is empty.
                return _listOfErrors.isEmpty() ? EmptyList.INSTANCE : _listOfErrors.subList((_listOfErrors.size() > 1 && ((CharSequence) CollectionsKt.first(_listOfErrors)).length() == 0) ? 1 : 0, ((CharSequence) CollectionsKt.last(_listOfErrors)).length() == 0 ? CollectionsKt.getLastIndex(_listOfErrors) : CollectionsKt.getLastIndex(_listOfErrors) + 1);
        }
    }
}
