package handlers;

public interface DefaultsHandler {
}
