/*
 * One Runnable serves two targets, and kind selects which: 0 runs the sponsored item's delayed
 * action, and any other value passes the target to i4_2.p.
 */
package ads.inline;

import com.applovin.impl.i4_2;

public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final Object target;

	public DispatchRunnable(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void run() {
		int i = this.kind;
		Object obj = this.target;
		switch (i) {
			case 0:
				((SponsoredItemLambda) obj).handleDelayedAction();
				return;
			default:
				i4_2.p((i4_2) obj);
				return;
		}
	}
}
