/*
 * Runs UserAuthStateManager as its first child, then ConnectionRouteState when that finishes. It
 * finishes itself once ConnectionRouteState does, ignoring whatever next state either child
 * reports.
 */
package tv.belsario.repackaged;

import tv.belsario.ui.workflows.common.userAuth.UserAuthStateManager;

public class UserAuthCheckState extends CommandSequence
{
	public UserAuthCheckState(HierarchicalState parent)
	{
		super(parent);
	}

	@Override
	public boolean start(HierarchicalState creator)
	{
		if (!super.start(creator))
			return false;

		startChild(UserAuthStateManager.class);

		return true;
	}

	@Override
	public boolean filterFinished(HierarchicalState nextState)
	{
		if (!super.filterFinished(nextState))
			return false;

		if (childStateManager instanceof UserAuthStateManager) {
			startChild(ConnectionRouteState.class);
			return true;
		}

		if (childStateManager instanceof ConnectionRouteState) {
			onFinish();
			return true;
		}

		return true;
	}


}
