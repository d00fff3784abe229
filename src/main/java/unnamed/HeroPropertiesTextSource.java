/*
 * Answers text requests for the hero properties row by matching the component name against the
 * owner's key fields. Stat values are computed from the hero on each call, not cached.
 */
package unnamed;

import com.brinefen.component.TextComponent;

class HeroPropertiesTextSource implements TextDataSource {
	 final HeroPropertiesItem owner;

	 HeroPropertiesTextSource(HeroPropertiesItem item) {
	 	owner=item;
	 }
	 
	 @Override
	 public String getText(TextComponent comp) {
	 	// The intellect, command and force keys show HeroStats defense, health and attack, each
	 	// called with true; growth comes straight from the hero, and an unmatched name returns
	 	// null.
	 	if(comp.getName().equals(owner.growthKey)) 
	 		return String.valueOf(owner.hero.getGrowth());
	 	else 
	 	if(comp.getName().equals(owner.intellectKey)) 
	 		return String.valueOf(HeroStats.getDefense(owner.hero, true));
	 	else
	 	if(comp.getName().equals(owner.commandKey)) 
	 		return String.valueOf(HeroStats.getHealth(owner.hero, true));
	 	else
	 	if(comp.getName().equals(owner.forceKey)) 
	 		return String.valueOf(HeroStats.getAttack(owner.hero, true));
	 	else
	 	if(comp.getName().equals(owner.nameKey)) 
	 		return owner.nameText;
	 	else
	 	if(comp.getName().equals(owner.troopKey)) 
	 		return owner.troopText;
	 	else 
	 		return null;
	}
}
