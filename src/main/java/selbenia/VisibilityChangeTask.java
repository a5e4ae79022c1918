/*
 * Runnable that handles one item's visibility change by writing a debug line with its index,
 * visibility and id.
 */
package selbenia;

import com.lanvora.content.features.minusone.MinusOneService;

import logging.Logger2;

public final class VisibilityChangeTask implements Runnable {
    public final SelbeNiaContentManagerStub stub;
    public final int index;
    public final boolean visible;
    public final long id;

    /**
     * These values are kept only to be logged when run.
     */
    public VisibilityChangeTask(SelbeNiaContentManagerStub stub, int index, boolean visible, long id) {
        this.stub = stub;
        this.index = index;
        this.visible = visible;
        this.id = id;
    }
    
    @Override
    public void run() {
        MinusOneService service = stub.manager.service;
        Logger2 tree = Logger2.tree;
        // The tag is set on the shared logger right before the debug call.
        tree.tag("SelbeNiaService");
        tree.debug("onSingleContentVisibilityChanged p0: " + index + " and  p1: " + visible + " and p2: " + id);
    }
}
