/*
 * Keeps the equip/adorn view's entry table in step with equipment and hero events. Entries are
 * keyed by the equipment's template id as a string, found through the CityDataStore entry with the
 * item's name, and every handled change ends by refreshing the adorn panel.
 */
package unnamed;

import com.lorlevo.hero.view.HeroEquipAdornView;

public class HeroEquipAdornHandler extends EventListener {
	
	final HeroEquipAdornView view;
	
	public HeroEquipAdornHandler(final HeroEquipAdornView view) {
		this.view = view;
	}
	
	@Override
	public void onEquipChanged(HeroUpdateMessage msg) {
		// Only type 2 changes are handled. A holder id of 0 removes the entry under that template
		// only when it holds this same equipment id, so a different item of the same template
		// stays; any other holder id puts a new entry that replaces whatever was under the key.
		if (msg.getType() == 2) {
			EquipEntry entry = CityDataStore.getInstance().getEntry(msg.getInfo().getName());
			if (msg.getInfo().getHolderId() == 0) {
				EquipAdornEntry equipEntry = (EquipAdornEntry)HeroEquipAdornView.getEntries(view).get(String.valueOf(entry.getData().getTemplateId()));
				if(equipEntry != null && equipEntry.getEquipment().getId() == msg.getInfo().getId()) {
					HeroEquipAdornView.getEntries(view).remove(String.valueOf(entry.getData().getTemplateId()));
				}
			} else {
				EquipAdornEntry newEntry = new EquipAdornEntry(msg.getInfo());
				newEntry.setAnchor(HeroEquipAdornView.getAnchorX(view), HeroEquipAdornView.getAnchorY(view));
				HeroEquipAdornView.getEntries(view).put(String.valueOf(entry.getData().getTemplateId()), newEntry);
			}
			HeroEquipAdornView.refreshAdornPanel(view); 
		}
	}
	
	@Override
	public void onHeroChanged(HeroChangeMessage msg) {
		// The view is updated only when the changed hero has the same id as the hero it shows.
		if (msg.getHero().getId() == HeroEquipAdornView.getHero(view).getId()) {
			HeroEquipAdornView.setHero(view, msg.getHero());
			HeroEquipAdornView.refreshAdornPanel(view); 
		}
	}
}
