/*
 * Continuation for LoadClipSubtitlesUseCase.loadSubtitles. On resume it stores the result and
 * calls that method again, passing itself.
 */
package app.clips.factory;

public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public LoadClipSubtitlesUseCase result;

    public Object resultValue;

    public final LoadClipSubtitlesUseCase owner;

    public ContinuationWrapper(LoadClipSubtitlesUseCase owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The sign bit of label is set on every resume before control goes back to loadSubtitles.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSubtitles(null, this);
    }
}
