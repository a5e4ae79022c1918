/*
 * Four view states, Idle, Loading, Content and Error, each a nested subclass exposed through a
 * single INSTANCE. None of them carries data, so a state is told apart only by its type.
 */
package coordinator;

import org.jetbrains.annotations.NotNull;

public abstract class ViewState {
	
	public static final class Content extends ViewState {
		@NotNull
		public static final Content INSTANCE = new Content();
	}
	
	public static final class Error extends ViewState {
		@NotNull
		public static final Error INSTANCE = new Error();
	}
	
	public static final class Idle extends ViewState {
		@NotNull
		public static final Idle INSTANCE = new Idle();
	}
	
	public static final class Loading extends ViewState {
		@NotNull
		public static final Loading INSTANCE = new Loading();
	}
}
