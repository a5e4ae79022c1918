/*
 * Single-method contract for objects that can be dismissed by calling dismiss.
 */
package coordinator;

public interface Dismissible {
	void dismiss();
}
