/*
 * Collects a flow of booleans and writes each one into the owning InAppUpdater's sheet state: true
 * sets the state to BriefingDestination.instance and false sets it to FeedDestination.instance.
 */
package app.ixrelix;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import navigation4.BriefingDestination;
import navigation4.FeedDestination;

public final class UpdateSheetVisibilityCollector<T> implements FlowCollector {

    public final InAppUpdater owner;

    public UpdateSheetVisibilityCollector(InAppUpdater inAppUpdater) {
        this.owner = inAppUpdater;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object obj;
        Object obj2;
        // A null or non-Boolean value throws at this cast.
        boolean booleanValue = ((Boolean) value).booleanValue();
        MutableStateFlow mutableStateFlow = this.owner.getMutableSheetState();
        // The compare-and-set loop retries whenever another writer changes the state between the
        // read and the write. The value written depends only on the emitted boolean, never on the
        // old state.
        do {
            obj = mutableStateFlow.getValue();
            if (booleanValue) {
                obj2 = BriefingDestination.instance;
            } else {
                obj2 = FeedDestination.instance;
            }
        } while (!mutableStateFlow.compareAndSet(obj, obj2));
        return Unit.INSTANCE;
    }
}
