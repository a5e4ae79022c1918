package app.ads.usecases;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryComparatorsProvider implements Sv.d_2 {

    @Override
    public final Object get() {
        return new StoryComparators();
    }
}
