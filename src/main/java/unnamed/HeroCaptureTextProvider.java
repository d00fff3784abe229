/*
 * Supplies text to the labels of a HeroCaptureRowView, choosing by the name of the asking
 * component. Growth and loyalty are read from the row's current hero on every call. All five name
 * labels share the cached nameText, the profession label gets nameTextAlt, and any other component
 * gets null.
 */
package unnamed;

import com.brinefen.component.TextComponent;

class HeroCaptureTextProvider implements TextDataSource {

    final HeroCaptureRowView rowView;

    HeroCaptureTextProvider(HeroCaptureRowView heroCaptureRowView) {
        rowView = heroCaptureRowView;
    }

    @Override
    public String getText(TextComponent textComponent) {
        if (textComponent.getName().equals(rowView.growthKey)) {
            return String.valueOf(rowView.hero.getGrowth());
        }
        if (textComponent.getName().equals(rowView.loyaltyKey)) {
            return String.valueOf(rowView.hero.getLoyalty());
        }
        if (textComponent.getName().equals(rowView.nameKey)) {
            return rowView.nameText;
        } else if (textComponent.getName().equals("名称_绿")) {
            return rowView.nameText;
        } else if (textComponent.getName().equals("名称_蓝")) {
            return rowView.nameText;
        } else if (textComponent.getName().equals("名称_紫")) {
            return rowView.nameText;
        } else if (textComponent.getName().equals("名称_金")) {
            return rowView.nameText;
        } else if (textComponent.getName().equals(rowView.professionKey)) {
            return rowView.nameTextAlt;
        }
        return null;
    }
}
