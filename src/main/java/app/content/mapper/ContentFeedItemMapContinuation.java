/*
 * Holds the suspended state of ContentFeedItemMapper.map so it can resume after suspending: the
 * source collection, the partial result list, the iterator, the index, the layout mode and the
 * feed key survive between calls. invokeSuspend stores the value it resumed with and calls map
 * again with null arguments, so map must read its inputs from this object.
 */
package app.content.mapper;

import app.feed.model.LayoutMode;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.modular.mappers.entity.ContentFeedItemMapper", f = "ContentFeedItemMapper.kt", l = {25}, m = "map")
public final class ContentFeedItemMapContinuation extends ContinuationImpl {
    public Collection sourceItems;
    public final ContentFeedItemMapper mapper;
    public List result;
    public LayoutMode layoutMode;
    public Iterator iterator;
    public String feedKey;
    public int index;
    public Object rawResult;
    public int stateBits;

    public ContentFeedItemMapContinuation(ContentFeedItemMapper mapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.rawResult = obj;
        // Marks the call as a resumption of the suspended map call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.mapper.map(null, null, null, null, this);
    }
}
