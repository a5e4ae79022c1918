/*
 * Saves the group entity and layout mode while ContentGroupFeedItemMapper.map is suspended. On
 * resumption invokeSuspend records the resumed value in rawResult, sets the top bit of stateBits
 * and re-enters map with a null group, so map takes its input from the saved fields instead of its
 * parameter.
 */
package app.content.mapper;

import app.feed.modular.ContentGroupEntity;

import app.feed.model.LayoutMode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.modular.mappers.entity.ContentGroupFeedItemMapper", f = "ContentGroupFeedItemMapper.kt", l = {19}, m = "map")
public final class ContentGroupFeedItemMapContinuation extends ContinuationImpl {
    public ContentGroupEntity group;
    public final ContentGroupFeedItemMapper mapper;
    public LayoutMode layoutMode;
    public Object rawResult;
    public int stateBits;

    public ContentGroupFeedItemMapContinuation(ContentGroupFeedItemMapper mapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.rawResult = obj;
        // Marks the call as a resumption of the suspended map call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.mapper.map(null, this);
    }
}
