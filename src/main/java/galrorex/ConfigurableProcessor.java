/*
 * Processor configured from a list; configuring may fail with ConnectionException.
 */
package galrorex;

import java.util.List;

import app.belsario.errors.ConnectionException;

public interface ConfigurableProcessor extends Processor {
    void configure(List list) throws ConnectionException;
}
