package tv.belsario.repackaged;

public enum LogLevel {
    ERROR, WARN, INFO, DEBUG, TRACE
}
