/*
 * Answers text requests for a rebirth hero row with the hero's growth or loyalty, which are read
 * on each call, or the owner's stored name or job text; unmatched names get null.
 */
package unnamed;

import com.brinefen.component.TextComponent;

class RebirthNeedHeroTextSource implements TextDataSource {
	 final RebirthNeedHeroItem owner;

	 RebirthNeedHeroTextSource(RebirthNeedHeroItem item) {
	 	owner=item;
	 }
	 
	 @Override
	 public String getText(TextComponent comp) {
	 	if(comp.getName().equals(owner.growthKey)) 
	 		return String.valueOf(owner.hero.getGrowth());
	 	else 
	 	if(comp.getName().equals(owner.loyaltyKey)) 
	 		return String.valueOf(owner.hero.getLoyalty());
	 	else
	 	if(comp.getName().equals(owner.nameKey)) 
	 		return owner.nameText;
	 	else
	 	if(comp.getName().equals(owner.jobKey)) 
	 		return owner.jobText;
	 	else 
	 		return null;
	}
}
