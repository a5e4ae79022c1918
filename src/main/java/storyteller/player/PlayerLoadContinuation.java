/*
 * Coroutine continuation for StorytellerPlayerImpl.prepare. Its url, position, autoPlay and
 * releaseReason fields match prepare's parameters, and resuming calls prepare again with itself.
 */
package storyteller.player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerLoadContinuation extends ContinuationImpl {

    public StorytellerPlayerImpl savedPlayer;

    public String url;

    public ReleaseReason releaseReason;

    public int position;

    public boolean autoPlay;

    public Object result;

    public int label;

    public final StorytellerPlayerImpl player;

    public PlayerLoadContinuation(StorytellerPlayerImpl storytellerPlayerImpl, ContinuationImpl continuation) {
        super(continuation);
        this.player = storytellerPlayerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set over the step number, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.player.prepare(null, 0, false, null, this);
    }
}
