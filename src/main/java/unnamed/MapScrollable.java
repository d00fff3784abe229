/*
 * Contract for a scrollable map viewport: jump with moveTo, shift with scrollBy, and report the
 * minimum and maximum coordinates and the current view position.
 */
package unnamed;

public  interface MapScrollable {
	public abstract void moveTo(int x, int y) ;

	public abstract void scrollBy(int right, int down);

	public abstract int getMinX();

	public abstract int getMinY();

	public abstract int getMaxX();

	public abstract int getMaxY();

	public abstract int getViewX();

	public abstract int getViewY();
}
