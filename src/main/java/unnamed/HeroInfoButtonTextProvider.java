/*
 * Gives HeroInfoView its button captions and draws its equipment slots. getButtonText picks the
 * troop button's text by whether the hero has troops, returns the skill text for the skill button,
 * and returns null for anything else. Outside the alternate layout, drawComponent maps a slot
 * component to equipment type 1 to 5. It then draws the EquipAdornEntry stored in the view's
 * equipment map under that number as a string.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.hero.view.HeroInfoView;
import com.brinefen.component.ButtonComponent;

public class HeroInfoButtonTextProvider implements ComponentListener {

    final HeroInfoView infoView;

    public HeroInfoButtonTextProvider(HeroInfoView heroInfoView) {
        infoView = heroInfoView;
    }

    @Override
    public String getButtonText(ButtonComponent buttonComponent) {
        String buttonName = buttonComponent.getName();
        if ("配兵".equals(buttonName)) {
            // A troop count of 0 or less gives the no-troop text.
            if (HeroInfoView.getHero(infoView).getTroopCount() > 0) {
                return HeroInfoView.getTroopAssignedText(infoView);
            }
            return HeroInfoView.getNoTroopText(infoView);
        } else if ("技能".equals(buttonName)) {
            return HeroInfoView.getSkillText(infoView);
        }
        return null;
    }

    @Override
    public void drawComponent(ComponentEvent componentEvent, boolean selected, Graphics graphics, int x, int y, int width, int height) {
        if (!GameMIDlet.alternateLayout) {
            // Stays -1 for a component that matches no slot. The lookup then uses the key "-1" and
            // draws nothing unless such a key was stored.
            int equipType = -1;

            if (HeroInfoView.getFirstSlotKey(infoView).equals(componentEvent.getName())) {
                equipType = 1;
            } else if (HeroInfoView.getSecondSlotKey(infoView).equals(componentEvent.getName())) {
                equipType = 2;
            } else if (HeroInfoView.getThirdSlotKey(infoView).equals(componentEvent.getName())) {
                equipType = 3;
            } else if (HeroInfoView.getFourthSlotKey(infoView).equals(componentEvent.getName())) {
                equipType = 4;
            } else if (HeroInfoView.getFifthSlotKey(infoView).equals(componentEvent.getName())) {
                equipType = 5;
            }
            // Keys are decimal strings, so the third slot looks up "3". An empty slot has no key
            // and is left undrawn.
            if (HeroInfoView.getEquipMap(infoView).containsKey(String.valueOf(equipType))) {
                EquipAdornEntry adornEntry = (EquipAdornEntry) HeroInfoView.getEquipMap(infoView).get(String.valueOf(equipType));

                adornEntry.draw(graphics, x, y, width, height, selected);
            }
        }
    }
}
