package app.http;

import org.jetbrains.annotations.NotNull;

public final class ReceivePipeline extends Aw.d_2<d_2, gw.f_2> {
    @NotNull
    public static final Aw.g_2 RECEIVE = new Aw.g_2("Receive");
    @NotNull
    public static final Aw.g_2 PARSE = new Aw.g_2("Parse");
    @NotNull
    public static final Aw.g_2 TRANSFORM = new Aw.g_2("Transform");
    @NotNull
    public static final Aw.g_2 STATE = new Aw.g_2("State");
    @NotNull
    public static final Aw.g_2 AFTER = new Aw.g_2("After");
    public final boolean enabled = true;

    /**
     * The phase order is fixed here: RECEIVE, PARSE, TRANSFORM, STATE, AFTER. The phase objects
     * are static and shared by every instance.
     */
    public ReceivePipeline() {
        super(RECEIVE, PARSE, TRANSFORM, STATE, AFTER);
    }

    @Override
    public final boolean d() {
        return enabled;
    }
}
