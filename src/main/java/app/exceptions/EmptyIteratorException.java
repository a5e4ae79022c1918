/*
 * A NoSuchElementException subtype whose only constructor passes its message to the superclass.
 */
package app.exceptions;

import java.util.NoSuchElementException;

// No such element accessing
public final class EmptyIteratorException extends NoSuchElementException{

  public EmptyIteratorException(String message){
    super(message);
  }
}
