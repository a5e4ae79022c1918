/*
 * Unchecked exception that carries only a message, passed straight to RuntimeException.
 */
package app.errors;

public final class ProcessingException extends RuntimeException {
    public ProcessingException(String csm) {
        super(csm);
    }

}
