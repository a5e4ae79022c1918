package clip.navigation;

import S3.k_2;

import e0.I_2;

/**
 * On disposal removes the observer from the host.
 */
public final class ObserverRemover implements I_2 {
    public final k_2 host;

    public final AdTrackLambda observer;

    public ObserverRemover(k_2 host, AdTrackLambda observer) {
        this.host = host;
        this.observer = observer;
    }

    @Override
    public final void a() {
        host.p.d(observer);
    }
}
