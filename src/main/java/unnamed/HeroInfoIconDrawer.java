/*
 * Custom painter for HeroInfoView's icon slots. The icon component gets iconA and iconB drawn
 * together by HeroStats.drawCentered. Each of four groups of five slots is matched by literal name
 * and takes frame 0 of one sprite from the view: rebirth dark, rebirth light, drink dark or drink
 * light. That frame is centred in the slot and skipped while the sprite is null. Any other
 * component name draws nothing.
 */
package unnamed;

import com.lorlevo.hero.view.HeroInfoView;

public class HeroInfoIconDrawer implements DrawHandler{

    final HeroInfoView infoView;
    final Sprite iconA;
    final Sprite iconB;
    
    public HeroInfoIconDrawer(HeroInfoView heroInfoView, Sprite sprite,
            Sprite sprite2) {
        this.infoView = heroInfoView;
        this.iconA = sprite;
        this.iconB = sprite2;
    }

    @Override
    public void drawComponent(ComponentEvent componentEvent, boolean selected, Graphics graphics, int x, int y, int width, int height) {
        // Each comparison puts the constant first, so a null name simply fails to match.
        String comName = componentEvent.getName();

        if ("图标".equals(comName)) {
            HeroStats.drawCentered(graphics, iconA, iconB, x, y, width, height);
        } else if ("转生_1_暗".equals(comName) || "转生_2_暗".equals(comName) || "转生_3_暗".equals(comName) || "转生_4_暗".equals(comName) || "转生_5_暗".equals(comName)) {
            if (HeroInfoView.getRebirthDarkSprite(infoView) != null) {
                // Centring example: a 20-pixel-wide frame in a slot at x 100 that is 30 wide is
                // drawn at 100 + (30 - 20) / 2 = 105. Integer division drops the half pixel when
                // the gap is odd.
                HeroInfoView.getRebirthDarkSprite(infoView).drawFrame(graphics, x + (width - HeroInfoView.getRebirthDarkSprite(infoView).getFrameWidth(0)) / 2, y + (height - HeroInfoView.getRebirthDarkSprite(infoView).getFrameHeight(0)) / 2, 0);
            }
        } else if ("转生_1_亮".equals(comName) || "转生_2_亮".equals(comName) || "转生_3_亮".equals(comName) || "转生_4_亮".equals(comName) || "转生_5_亮".equals(comName)) {
            if (HeroInfoView.getRebirthLightSprite(infoView) != null) {
                HeroInfoView.getRebirthLightSprite(infoView).drawFrame(graphics, x + (width - HeroInfoView.getRebirthLightSprite(infoView).getFrameWidth(0)) / 2, y + (height - HeroInfoView.getRebirthLightSprite(infoView).getFrameHeight(0)) / 2, 0);
            }
        } else if ("对酒_1_暗".equals(comName) || "对酒_2_暗".equals(comName) || "对酒_3_暗".equals(comName) || "对酒_4_暗".equals(comName) || "对酒_5_暗".equals(comName)) {
            if (HeroInfoView.getDrinkDarkSprite(infoView) != null) {
                HeroInfoView.getDrinkDarkSprite(infoView).drawFrame(graphics, x + (width - HeroInfoView.getDrinkDarkSprite(infoView).getFrameWidth(0)) / 2, y + (height - HeroInfoView.getDrinkDarkSprite(infoView).getFrameHeight(0)) / 2, 0);
            }
        } else if (("对酒_1_亮".equals(comName) || "对酒_2_亮".equals(comName) || "对酒_3_亮".equals(comName) || "对酒_4_亮".equals(comName) || "对酒_5_亮".equals(comName)) && HeroInfoView.getDrinkLightSprite(infoView) != null) {
            HeroInfoView.getDrinkLightSprite(infoView).drawFrame(graphics, x + (width - HeroInfoView.getDrinkLightSprite(infoView).getFrameWidth(0)) / 2, y + (height - HeroInfoView.getDrinkLightSprite(infoView).getFrameHeight(0)) / 2, 0);
        }
    }

}
