/*
 * Declares a DescriptionFilter subtype whose constructor sets the inherited sid field.
 */
package app.connection;

import app.device.rpc.DescriptionFilter;

public final class NamedConfig extends DescriptionFilter
{

	public NamedConfig(final String sid) {
		this.sid = sid;
	}

}
