/*
 * Holds a width and height pair; valid is true for every instance.
 */
package ads.inline;

public final class Size2 {
	public final int width;
	public final int height;
	public final boolean valid;

	public Size2(int w, int h) {
		this.width = w;
		this.height = h;
		this.valid = true;
	}
}
