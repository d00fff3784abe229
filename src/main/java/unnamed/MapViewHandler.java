/*
 * Handles MapView events. A successful map-data response refills the name table and adds cities
 * and their names keyed by MapPoint. A refresh rebuilds the minimap buffer. A field result closes
 * the current screen and opens a resource list or an error dialog.
 */
package unnamed;

import com.lorlevo.field.view.FieldResListView;
import com.lorlevo.map.view.MapView;
import com.lorlevo.view.InfoDialogView;

public class MapViewHandler extends EventListener {

	final MapView view;

	public MapViewHandler(MapView view) {
		super();
		this.view = view;
	}

	@Override  
	public void onMapData(final MapDataResponse e) { 
		if (e.get_ok() == 1) {
			// Only the name table is cleared. City entries are put without clearing, so a city at
			// an already stored position replaces the earlier entry.
			MapView.getNameMap(view).clear();
			if (e.getNameEntries() != null) {
				for (int n = 0; n < e.getNameEntries().length; n++) {
					NameEntry name = e.getNameEntries()[n];
					MapView.getNameMap(view).put(new MapPoint(view, name.getX(), name.getY()), name);
				}
			}
			
			if (e.getCities() != null) {
				for (int n = 0; n < e.getCities().length; n++) { 
					MapObject city = e.getCities()[n];
					MapView.getCityObjects(view).put(new MapPoint(view, city.getX(), city.getY()), city);
					MapView.getCityNames(view).put(city, CityNameTable.getInstance().getName(city.getId()));
				}
			}
			
			MapView.setMapObjects(view, e.getMapObjects());
		}
	}
	
	@Override
	public void onRefresh(RefreshEvent e) {
		MapView.getMapLayer(view).buildMap();
	}
	
	
	@Override
	public void onFieldResult(final FieldResResponse e) {
		// Nothing happens, and no screen is closed, when no object is selected.
		if (MapView.getSelectedObject(view) != null) {
			this.view.getNavigator().close(this.view.getNavigator().getCurrent());
			if (e.get_ok() == 1) {
				if (MapView.getSelectedObject(view) instanceof ResourceTile) {
					ResourceTile tile = (ResourceTile)MapView.getSelectedObject(view);
					boolean isValley = false;
					// Only kinds 7 and 8 check for a city at the tile. Every other kind passes
					// false.
					if (tile.getKind() == 7 || tile.getKind() == 8) {
						isValley = this.view.hasCityAt(tile.getX(), tile.getY()); 
					}
					this.view.getNavigator().push(new FieldResListView(tile.getKind(), tile.getX(), tile.getY(), e.getResList(), isValley));
				}
			}
			else {
				this.view.getNavigator().push(new InfoDialogView(e.get_errorMsg()));
			}
		}
	} 
}
