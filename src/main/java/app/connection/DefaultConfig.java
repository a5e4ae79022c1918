/*
 * Declares a DescriptionFilter subtype that adds no fields or behavior of its own.
 */
package app.connection;

import app.device.rpc.DescriptionFilter;

public final class DefaultConfig extends DescriptionFilter
{

}
