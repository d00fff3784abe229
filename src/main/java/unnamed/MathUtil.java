/*
 * Supplies static plane-geometry helpers working in radians. Stepping distance(a,b) at angle(a,b)
 * through the two delta methods moves from a exactly onto b.
 */
package unnamed;

/**
 * Plane geometry for the map scrolling: distance and direction between two points, and the x and
 * y parts of a step of a given length in a given direction (radians).
 */
public class MathUtil {
	public static double distance(double x1, double y1, double x2, double y2) {
		double dx = x2 - x1;
		double dy = y2 - y1;
		return Math.sqrt(dx * dx + dy * dy);
	}

	/** Direction from the first point to the second, in radians. */
	public static double angle(double x1, double y1, double x2, double y2) {
		// atan2 takes y first and returns a value in -pi..pi; from (0,0) to (0,1) it gives pi/2.
		return Math.atan2(y2 - y1, x2 - x1);
	}

	public static double getDeltaX(double length, double angle) {
		return length * Math.cos(angle);
	}

	public static double getDeltaY(double length, double angle) {
		return length * Math.sin(angle);
	}
}
