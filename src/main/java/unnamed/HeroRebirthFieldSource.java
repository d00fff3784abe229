/*
 * Supplies the description field of a rebirth item row. It returns the item's description for the
 * field named "功能", and an empty string for other fields or when no item was found.
 */
package unnamed;

import com.brinefen.component.TextFieldComponent;

class HeroRebirthFieldSource implements ListDataSource {
	 final HeroRebirthItem owner;

	 HeroRebirthFieldSource(HeroRebirthItem item) {
	 	owner=item;
	 }
	 
	 @Override
	 public String getText(TextFieldComponent comp) {
	 	if (comp.getName().equals("功能") && (owner.item != null))
	 	{
                return owner.item.getDescription();
        }
        return "";
	 }
}
