/*
 * Runs child states one at a time beneath a parent flow. startChild pauses this sequence, builds
 * the requested child by reflection and starts it, and fails the sequence when the child cannot be
 * built. resume then acts on the current child's substate. The current child lives in the
 * inherited childStateManager field.
 */
package tv.belsario.repackaged;

import java.lang.reflect.InvocationTargetException;

import tv.belsario.utils.Logger;

public class CommandSequence extends DismissableCardFlow {

    public CommandSequence(HierarchicalState parent) {
        super(parent);
    }

    /**
     * Returns false once a StartableCard child has been handed to onFinish; any other child is
     * left alone and true is returned.
     */
    public boolean filterFinished(HierarchicalState child) {
        if (child instanceof StartableCard) {
            onFinish(child);
            return false;
        }
        return true;
    }

    public void onChildFailed() {
        childStateManager = null;
        onFailure();
    }

    public void startChild(Class nextState) {

        pause();

        HierarchicalState newChildStateManager = createChild(nextState);
        if (newChildStateManager != null) {
            childStateManager = newChildStateManager;
            childStateManager.start();
        } else {
            Logger.e(className, "Error starting child");
            onFailure();
        }
    }

    @Override
    public boolean resume(HierarchicalState child) {
        if (!super.resume(child))
            return false;

        if (childStateManager == null) {
            Logger.d(className, "Resume called when child is nil!");
            return false;
        } else {
            String message = null;
            // Idle children are started, failed ones clear the current child and fail the
            // sequence, and finished ones go to filterFinished, whose result is discarded; resumed
            // or stopped children are only logged.
            switch (childStateManager.subState) {
                case IDLE:
                    childStateManager.start();
                    break;
                case RESUMED:
                    message = "Resume called when child is resumed!";
                    break;
                case STOPPED:
                    message = "Resume called when child is stopped!";
                    break;
                case FAILED:
                    onChildFailed();
                    break;
                case FINISHED:
                    filterFinished(child);
                    break;
            }

            if (message != null) {
                Logger.d(className, message);
            }
        }
        return true;
    }

    public HierarchicalState createChild(Class stateName) {

        // The named class is first mapped through the layout helper, and the result must declare a
        // constructor taking a HierarchicalState, with this sequence passed as its parent; any
        // reflection failure yields null, which startChild turns into onFailure.
        Class clazz = LayoutManager.getLayoutHelper().resolveClass(stateName);

        try {
            Object instance = clazz.getDeclaredConstructor(
                            HierarchicalState.class)
                    .newInstance(CommandSequence.this);
            return (HierarchicalState) instance;
        } catch (NoSuchMethodException
                | IllegalAccessException
                | InstantiationException
                | InvocationTargetException e) {

            e.printStackTrace();
            return null;
        }
    }

}
