/*
 * IllegalStateException subtype that only forwards a message to its parent.
 */
package client;

public final class ClientStateException extends IllegalStateException {
  public ClientStateException(String message) {
    super(message);
  }
}
