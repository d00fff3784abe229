/*
 * Draws a city's flag popup. loadFlag builds the layout from flag.bin, caches the power views,
 * flag and two buttons, and attaches NationTextProvider to the three name fields and FlagDrawer to
 * the banner. paintFlag copies the city's names and folded nation index into package fields that
 * those helpers read while flagView draws, sets button visibility, and then draws. loadFlag must
 * run before paintFlag.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.ClipComponent;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

public class NationFlagPanel {

	private static int MAX_NATIONS = 14;  	
	private final String flagKey = "旗";
	private final String flagBannerKey = "旗帜";
	private final String nationNameKey = "国家名";
	private final String powerNameKey = "势力名";
	private final String territoryKey = "开辟封地";
	String nationName;
	String powerName;
	String armyName;
	int nationIndex;
	private ComponentEvent flagView;
	private ComponentEvent battleButton;
	private ComponentEvent territoryButton;
	/**
	 * Indexed by nationIndex when FlagDrawer draws the banner.
	 */
	ComponentEvent[] powerViews = new ComponentEvent[13];
	private final String armyKey = "军团";
	private final String armyNameKey = "军团名";
	private ComponentMap layout;

	public void paintFlag(Graphics g, MapObject city,  String powerName, int x, int y) { 
		this.nationName = powerName;
		this.powerName = city.getPowerName();
		this.nationIndex = city.getNationId();
		// Folds the nation id once. For example, 15 becomes 1.
		if(this.nationIndex >= MAX_NATIONS)
			this.nationIndex -= MAX_NATIONS;
		this.armyName = city.getArmyName();
		
		PlayerState player = PlayerManager.getInstance().getPlayer();
		// The battle button shows only when all four hold: level is below 40, the city's nation
		// matches the player's, the level allows more team slots than there are teams, and no team
		// exists for this city id.
		boolean isHightLevel = player.getLevel() < 40;
		boolean isSameNation = city.getNationId() == player.getNation();
		boolean needNewSlot = LevelConfig.getTeamSlots(player.getLevel()) > GameContext.getInstance().getTeams().length;
		boolean existsTeam = GameContext.getInstance().getTeam(city.getId()) != null;
		this.battleButton.setVisible(isHightLevel && isSameNation && needNewSlot && !existsTeam);  
		// The other button shows when the city has an army name and its state is not 3.
		this.territoryButton.setVisible(city.getArmyName() != null && city.getState() != 3); 
		// Places the flag's bottom-right corner at (x, y), raised further by its anchor height.
		this.flagView.draw(g, x - this.flagView.getWidth(), y - this.flagView.getHeight() - this.flagView.getAnchorY());
	}

	public void loadFlag(Hashtable variables) {
        try {
        	layout = new ComponentMap(GameMIDlet.getUiDir() + "flag.bin", variables, Palette.getDefault());
        	Renderer.bind(layout, variables);
    		// Looks up components named 势力0 to 势力12.
    		for (int n = 0; n < this.powerViews.length; n++) {
    			this.powerViews[n] = layout.getComponent("势力" + n);
    		}
    		this.flagView = layout.getComponent(flagKey);
    		this.territoryButton = layout.getComponent(armyKey);
    		NationTextProvider dataSource = new NationTextProvider(this);
    		((TextComponent) layout.getComponent(nationNameKey)).setTextDataSource(dataSource);
    		((TextComponent) layout.getComponent(powerNameKey)).setTextDataSource(dataSource);
    		((TextComponent) layout.getComponent(armyNameKey)).setTextDataSource(dataSource);
    		FlagDrawer drawer = new FlagDrawer(this);
    		((ClipComponent) layout.getComponent(flagBannerKey)).setDrawHandler(drawer);
    		this.battleButton = layout.getComponent(territoryKey);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Gives the flag layout's images back to the view's table. */
	public void release(Hashtable variables) {
		Renderer.release(layout, variables);
	}
}
