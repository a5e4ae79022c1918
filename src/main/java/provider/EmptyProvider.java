package provider;

@SuppressWarnings("unused")
public final class EmptyProvider implements Sv.d_2 {

    public EmptyProvider() {
    }
}
