package app.coroutines;

public interface ExceptionHandler {
}
