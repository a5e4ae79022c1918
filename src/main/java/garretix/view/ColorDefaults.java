package garretix.view;

public final class ColorDefaults {
    /**
     * Black at 25 percent alpha, computed once when the class loads.
     */
    public static final long dimmedColor = y0.y_2.b(y0.y_2.b, 0.25F);
}
