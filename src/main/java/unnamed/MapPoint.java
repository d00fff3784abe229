/*
 * Hashtable key made of a view and an x, y position. equals and hashCode both use all three, so
 * changing x or y through the static setters or adders while the point is stored changes the key's
 * hash.
 */
package unnamed;

import com.lorlevo.map.view.MapView;

public class MapPoint {

	final MapView view;
	private int x;
	private int y;

	public MapPoint(MapView view, int x, int y) {
		super();
		this.view = view;
		this.x = x;
		this.y = y;
	}
	 
	public static int getX(MapPoint point) { 	
		return point.x;
	} 

	/**
	 * Returns the updated value. For example, x 5 plus 3 stores and returns 8.
	 */
	public static int addX(MapPoint point, int xAdd) {
 		return point.x += xAdd; 
	}
	
	private MapView getView() {
		return view;
	}
	
	public static int getY(MapPoint point) {
		return point.y;
	}
	
	public static int addY(MapPoint point, int yAdd) {
		return point.y += yAdd;
	}
	
	public static int setX(MapPoint point, int x) {
		point.x = x;
		return x;
	}
	
	public static int setY(MapPoint point, int y) {
		point.y = y;
		return y;
	}
	
	@Override
	public boolean equals(Object object) {
		if (this == object) {return true;}			
		if (object == null) {return false;}
		if (this.getClass() != object.getClass()) {return false;}
		MapPoint o = (MapPoint)object;
		if (!this.getView().equals(o.getView())) {return false;}			
		if (this.x != o.x) {return false;}
		if (this.y != o.y) {return false;}		
		return true;
	}
	
	@Override
	public int hashCode() {				
		// For example, if the view's hash is 0 and the point is (1,2), the result is ((0 + 31) *
		// 31 + 1) * 31 + 2 = 29824.
		return ((this.getView().hashCode() + 31) * 31 + this.x) * 31 + this.y;
	}
	 
}
