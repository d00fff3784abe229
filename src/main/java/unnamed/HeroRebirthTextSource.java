/*
 * Answers text requests for a rebirth item row. It gives the item name, the price text, or the
 * count text for either count label, and an empty string when the item is missing or the component
 * name is not one of these.
 */
package unnamed;

import com.brinefen.component.TextComponent;

class HeroRebirthTextSource implements TextDataSource {
	 final HeroRebirthItem owner;

	 HeroRebirthTextSource(HeroRebirthItem item) {
	 	owner=item;
	 }
	 
	 @Override
	 public String getText(TextComponent comp) {
	 	// Each branch checks the item and falls through to the empty string when it is null,
	 	// rather than returning null.
	 	if(comp.getName().equals("名称")) {
            if (owner.item != null)
                return owner.item.getName();
        }else
        if(comp.getName().equals("价格")) {
            if (owner.item != null)
                return owner.priceText;
        } else if(comp.getName().equals("道具充足") || (comp.getName().equals("道具欠缺"))) {
            if (owner.item != null)
                return owner.countText;
        }
        return "";
	 }
}
