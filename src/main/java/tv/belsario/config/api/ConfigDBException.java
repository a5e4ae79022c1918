package tv.belsario.config.api;

/**
 * Thrown when the config is read while it is not available.
 */
public class ConfigDBException extends Exception {
}
