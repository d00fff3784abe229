/*
 * Returns MapFieldInfo's fieldName for the text component named 名字 and null for any other name.
 */
package unnamed;

import com.brinefen.component.TextComponent;

class FieldNameProvider implements TextDataSource {
	final MapFieldInfo owner;

	FieldNameProvider(MapFieldInfo owner) {
		this.owner = owner;
	}

	@Override
	public String getText(TextComponent text) {
		// 名字
		if ("名字".equals(text.getName())) {return this.owner.fieldName;}
		return null;
	}
}
