/*
 * Handles events for a SecMapView: battle results, card awards, refresh, field entry and
 * confirmation, map data, and field resource results. Each handler closes or pops screens on the
 * view's navigator, then pushes the next view or an error dialog.
 */
package unnamed;

import com.lorlevo.battle.view.BattleFieldView;
import com.lorlevo.building.view.FieldView;
import com.lorlevo.card.view.CardAwardView;
import com.lorlevo.field.view.FieldResListView;
import com.lorlevo.map.view.SecMapView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

public class SecMapViewHandler extends EventListener {
	
	final SecMapView view; 
	
	public SecMapViewHandler(SecMapView view) {
		super();
		this.view = view;
	}
 
	@Override
	public void onBattleResult(final BattleReportResponse e) { 
		// Only handled while an attack is pending. The flag is cleared first, so a later result is
		// ignored.
		if (SecMapView.isAttacking(view)) {
			SecMapView.setAttacking(this.view, false);
			this.view.getNavigator().close(this.view.getNavigator().getCurrent());
			if (e.get_ok() == 1) {
				StringBuffer content = new StringBuffer();  
				// Report parts are joined in order into one text for the battle view.
				for (int n = 0; n < e.getReportParts().length; n++) {
					content.append(e.getReportParts()[n]);
				}
				this.view.getNavigator().push(new BattleFieldView(content.toString(), true));
			}
			else {
				this.view.getNavigator().push(new InfoDialogView(e.get_errorMsg()));
			}
		}	
	}
	
	@Override
	public void onAward(CardAwardResponse e) {
		if (e != null && e.hasAward()) {
			this.view.getNavigator().push(new CardAwardView(e.getAward(), e.getAwardDetail())); 
		}
	}	
	
	@Override
	public void onRefresh(RefreshEvent e) {
		// Rebuilds with the alternate tile lookup and type shift, unlike MapView's refresh.
		SecMapView.getMiniMap(view).buildMapAlt(true);
	}	

	@Override
	public void onFieldEnter(final FieldEnterResponse e) {
		if (e.isSuccess()) {
			// Pops the current screen before pushing the field view for the current player's team.
			// On failure only the current screen is closed.
			this.view.getNavigator().pop();
			SoundPlayer.getInstance().play(13);
			this.view.getNavigator().push(new FieldView(GameContext.getInstance().getTeam(GameContext.getInstance().getCurrentPlayerId())));
		}
		else {
			this.view.getNavigator().close(this.view.getNavigator().getCurrent());
		}
	}	
	
	@Override 
	public void onFieldConfirm(final ChatMessage e) {
		// Closes the current screen only when it is a loading screen, so the dialog below stacks
		// on whatever remains.
		if (this.view.getNavigator().getCurrent() instanceof LoadingView) {
			this.view.getNavigator().close(this.view.getNavigator().getCurrent());
		}
		if (e.get_ok() == 1) {
			// Teams are refreshed before the field view reads the current player's team.
			GameContext.getInstance().refreshTeams();
			this.view.getNavigator().pop();
			SoundPlayer.getInstance().play(13);
			this.view.getNavigator().push(new FieldView(GameContext.getInstance().getTeam(GameContext.getInstance().getCurrentPlayerId())));
		}
		else {
			this.view.getNavigator().push(new InfoDialogView(e.get_errorMsg()));
		}
	}

	@Override
	public void onSecMapData(final MapDataResponse e) { 
		// Same as the main map, but keyed by TilePosition, and names are looked up with the city id
		// minus 1177.
		if (e.get_ok() == 1) {
			SecMapView.getNameMap(view).clear();
			if (e.getNameEntries() != null) {
				for (int n = 0; n < e.getNameEntries().length; n++) {
					NameEntry name = e.getNameEntries()[n];
					SecMapView.getNameMap(view).put(new TilePosition(view, name.getX(), name.getY()), name);
				}
			}
			
			if (e.getCities() != null) {
				for (int n = 0; n < e.getCities().length; n++) { 
					MapObject city = e.getCities()[n];
					SecMapView.getCityObjects(view).put(new TilePosition(view, city.getX(), city.getY()), city);
					SecMapView.getCityNames(view).put(city, CityNameTable.getInstance().getName(city.getId() - 1177));  
				}
			}
			
			// Object list is replaced whether or not names or cities were present.
			SecMapView.setMapObjects(view, e.getMapObjects());
		}
	} 

	@Override
	public void onFieldResult(final FieldResResponse e) {
		// Nothing happens when no object is selected.
		if (SecMapView.getSelectedObject(view) != null) {
			this.view.getNavigator().close(this.view.getNavigator().getCurrent());
			if (e.get_ok() == 1) {
				if (SecMapView.getSelectedObject(view) instanceof ResourceTile) {
					ResourceTile tile = (ResourceTile) SecMapView.getSelectedObject(view);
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
