/*
 * Holds the suspended state of a ConsentActionsMapper coroutine named mapItems in its debug
 * metadata, with a list field kept across suspensions. When resumed, invokeSuspend stores the
 * value in rowNumber, marks label and re-enters mapSectionItems with null arguments and this
 * object.
 */
package accountmapper;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.account.mappers.AccountEntityDomainMapper", f = "AccountEntityDomainMapper.kt", l = {41}, m = "mapItems")
public final class MapItemsContinuation extends ContinuationImpl {
    public final ConsentActionsMapper mapper;
    public Object rowNumber;
    public int label;
    public List result;

    public MapItemsContinuation(ConsentActionsMapper mapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.rowNumber = obj;
        // Setting the top bit keeps the low bits, e.g. 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.mapSectionItems(null, null, this);
    }
}
