/*
 * Defines a three-phase pipeline, Before, State then After, whose subject is an HttpResponse and
 * whose context is Unit. Development mode is always reported as on.
 */
package app.http;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class SendPipeline extends io.ktor.util.pipeline.Pipeline<HttpResponse, Unit> {
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase BEFORE = new io.ktor.util.pipeline.PipelinePhase("Before");
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase STATE = new io.ktor.util.pipeline.PipelinePhase("State");
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase AFTER = new io.ktor.util.pipeline.PipelinePhase("After");
    public final boolean enabled = true;

    public SendPipeline() {
        // The order of the arguments sets the order in which the phases run.
        super(BEFORE, STATE, AFTER);
    }

    @Override
    public final boolean getDevelopmentMode() {
        return enabled;
    }
}
