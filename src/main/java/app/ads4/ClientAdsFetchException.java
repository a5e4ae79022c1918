/*
 * Unchecked exception for failed client ad fetches, with one shared instance that carries a fixed
 * message.
 */
package app.ads4;

public final class ClientAdsFetchException extends RuntimeException {
    public static final ClientAdsFetchException instance = new ClientAdsFetchException("Error fetching client ads");

    public ClientAdsFetchException(String message) {
        super(message);
    }
}
