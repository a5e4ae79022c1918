package app.http;

import Iw.G_2;

import org.jetbrains.annotations.NotNull;

public final class SendPipeline extends Aw.d_2<HttpResponse, G_2> {
    @NotNull
    public static final Aw.g_2 BEFORE = new Aw.g_2("Before");
    @NotNull
    public static final Aw.g_2 STATE = new Aw.g_2("State");
    @NotNull
    public static final Aw.g_2 AFTER = new Aw.g_2("After");
    public final boolean enabled = true;

    /**
     * Phases run in the order given: BEFORE, STATE, then AFTER. The phase objects are static and
     * shared by every instance.
     */
    public SendPipeline() {
        super(BEFORE, STATE, AFTER);
    }

    @Override
    public final boolean d() {
        return enabled;
    }
}
