package factory;

public interface Factory {
    Object create();
}
