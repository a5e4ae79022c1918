/*
 * A checked exception that carries only a message.
 */
package ui.common;

public final class DataLoadException extends Exception {
    public DataLoadException(String message) {
        super(message);
    }
}
