/*
 * Holds the suspended state of a coroutine in BriefingsHealthCheck that its debug metadata names
 * log. The function suspends at many points, so there are many fields: a BriefingResult, several
 * untyped values and two Boolean flags all survive between suspensions. On resume, invokeSuspend
 * saves the value in result, marks label and calls runHealthCheck again with this object.
 */
package app.briefings2;

import briefing.config.BriefingResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.utils.briefingshealthcheck.BriefingsHealthcheck", f = "BriefingsHealthcheck.kt", l = {52, 58, 59, 60, 61, 62, 63, 71, 75, 81, 82, 85, 89, 92, 99, 100, 101}, m = "log")
public final class LogContinuation extends ContinuationImpl {
    public final BriefingsHealthCheck owner;
    public BriefingResult briefingResult;
    public Object source;
    public Object other;
    public Object result;
    public Object prefs;
    public Object removed;
    public Object component4;
    public Object settings;
    public Object newValue;
    public Boolean isEnabled;
    public Boolean isAllowed;
    public int label;

    public LogContinuation(BriefingsHealthCheck briefingsHealthCheck, ContinuationImpl continuation) {
        super(continuation);
        this.owner = briefingsHealthCheck;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the rest, so a label of 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runHealthCheck(this);
    }
}
