/*
 * Declares a checked exception that carries no message or cause.
 */
package app.connection;

public final class LinkException extends Exception
{
	
	
    public LinkException()
    {
    }
    
}
