package content.callbacks;

import id.Event;

/**
 * Callback that receives one Event once a result is ready.
 */
public interface ResultListener {
    void onResult(Event event);

}
