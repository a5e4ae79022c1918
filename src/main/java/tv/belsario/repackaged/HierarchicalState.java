/*
 * Lets states nest in a parent and child chain: a finished or failed state clears its own child
 * link and resumes its parent, stop tears down the child before the state itself, and every state
 * in a chain shares one stack id for log output.
 */
package tv.belsario.repackaged;

public abstract class HierarchicalState extends CardViewState {

	/**
	 * Counter shared by all instances; each root state pre-increments it, so the first root gets
	 * stack id 1.
	 */
	private static int nextStateId = 0;

	protected HierarchicalState parentStateManager;

	protected HierarchicalState childStateManager;

	private int depth;

	private int stackId;

	/**
	 * A root starts at depth 1 with a new stack id; a child takes its parent's depth plus one and
	 * the parent's stack id.
	 */
	public HierarchicalState(HierarchicalState aParentStateManager) {
		super();
		parentStateManager = aParentStateManager;
		if (parentStateManager == null) {
			depth = 1;
			stackId = ++nextStateId;
		} else {
			depth = parentStateManager.depth + 1;
			stackId = parentStateManager.stackId;
		}
	}

	@Override
	public boolean onFailure() {
		if (enterFailed()) {
			childStateManager = null;
			if (parentStateManager != null) {
				parentStateManager.resume();
			}
			return true;
		}
		return false;
	}

	public HierarchicalState getChildStateManager() {
		return childStateManager;
	}

	public HierarchicalState getRoot() {
		if (parentStateManager == null) {
			return this;
		} else {
			return parentStateManager.getRoot();
		}
	}

	@Override
	public boolean onFinish() {
		return onFinish(null);
	}

	@Override
	public String getStateNameString() {
		// Indents three spaces per level: at depth 2 in stack 4 the result is [4] followed by
		// eight spaces (one, six padded, one) and then the base name.
		return "[" + stackId + "] " + String.format("%" + (depth * 3) + "s", " ") + " " + super.getStateNameString();
	}

	/**
	 * The state passed in goes on to the parent's resume(m), which at this level ignores it.
	 */
	public boolean onFinish(HierarchicalState m) {
		if (enterFinished()) {
			childStateManager = null;
			if (parentStateManager != null) {
				parentStateManager.resume(m);
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean start() {
		return start(null);
	}

	public boolean start(HierarchicalState m) {
		if (enterStarted()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean stop() {
		// Stop the child state manager first.
		if (childStateManager != null) {
			childStateManager.stop();
		}

		// Now stop this object as well.
		if (enterStopped()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean resume() {
		return resume(null);
	}

	public boolean resume(HierarchicalState m) {
		if (enterResumed()) {
			return true;
		}
		return false;
	}
}
