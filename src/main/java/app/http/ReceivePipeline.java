/*
 * Defines the receive pipeline for an HttpClientCall with five phases, run in the order Receive,
 * Parse, Transform, State, After. Its subject is an HttpResponseContainer.
 */
package app.http;

import org.jetbrains.annotations.NotNull;

public final class ReceivePipeline extends io.ktor.util.pipeline.Pipeline<io.ktor.client.statement.HttpResponseContainer, io.ktor.client.call.HttpClientCall> {
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase RECEIVE = new io.ktor.util.pipeline.PipelinePhase("Receive");
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase PARSE = new io.ktor.util.pipeline.PipelinePhase("Parse");
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase TRANSFORM = new io.ktor.util.pipeline.PipelinePhase("Transform");
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase STATE = new io.ktor.util.pipeline.PipelinePhase("State");
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase AFTER = new io.ktor.util.pipeline.PipelinePhase("After");
    public final boolean enabled = true;

    public ReceivePipeline() {
        // The order of the constructor arguments sets the order in which the phases run.
        super(RECEIVE, PARSE, TRANSFORM, STATE, AFTER);
    }

    @Override
    public final boolean getDevelopmentMode() {
        // Always reports development mode as on, because enabled is a constant true.
        return enabled;
    }
}
