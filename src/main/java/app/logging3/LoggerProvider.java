/*
 * Abstract holder of one static LoggerFactory, created at class load.
 */
package app.logging3;

public abstract class LoggerProvider {
    public static final LoggerFactory instance = new LoggerFactory();
}
