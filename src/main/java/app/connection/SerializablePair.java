/*
 * Holds two mutable Serializable values in public fields, with no behavior.
 */
package app.connection;

import java.io.Serializable;

public final class SerializablePair
{
	public Serializable first;
	public Serializable second;
}
