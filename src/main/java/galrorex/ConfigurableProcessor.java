package galrorex;

import java.util.List;

import service.ConnectionException;

/**
 * Configuration failures surface as ConnectionException; the list is untyped.
 */
public interface ConfigurableProcessor extends Processor {
    void configure(List list) throws ConnectionException;
}
