/*
 * A SecurityException subtype whose only constructor passes its message to the superclass.
 */
package app.exceptions;

public final class BlockedSecurityException extends SecurityException {

  public BlockedSecurityException(String message){
    super(message);
  }
}
