package resources;

import java.io.IOException;

/**
 * A resource that can be closed; closing may fail with an IOException.
 */
public interface CloseableResource {

    void close() throws IOException;
}
