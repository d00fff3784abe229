/*
 * Base tip panel loaded from the port_tip.bin layout, with one marker component for each tip kind.
 * Each marker's visibility comes from an overridable check that returns false here, so a subclass
 * turns on only the tips it overrides. load must run before render, which recomputes visibility on
 * every call before painting the root.
 */
package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;
import java.util.Hashtable;

public class TipItemBase implements TipView {
	private ComponentEvent buyItem;
	private ComponentEvent convertItem;
	private final String convertResText = "可转换资源";
	private final String buyResText = "可购买资源";
	private ComponentEvent enhanceItem;
	private final String trainIdleText = "训练位空闲";
	private ComponentEvent troopsItem;
	private final String troopsFullText = "伤兵满营";
	private final String enhanceText = "可强化";
	/**
	 * Owner passed to subclass checks; TroopTipChecks looks up the owner's team by its id.
	 */
	protected TipOwner owner;
	private ComponentEvent trainItem;
	private ComponentEvent exchangeItem;
	private ComponentMap tipView;
	private final String exchangeText = "可兑换";

	public TipItemBase(TipOwner owner) {
		this.owner = owner;
	}

	@Override
	public void render(Graphics g, int x, int y, TipHost host) {
		this.exchangeItem.setVisible(this.isExchangeable());
		this.troopsItem.setVisible(this.isTroopsFull());
		this.enhanceItem.setVisible(this.isEnhanceable());
		// Train-idle shows only while troops are not full, and buy only while converting is not
		// possible, so each pair shows at most one marker.
		this.trainItem.setVisible(!this.isTroopsFull() && this.isTrainIdle());
		this.buyItem.setVisible(!this.canConvertRes() && this.canBuyRes());
		this.convertItem.setVisible(this.canConvertRes());
		tipView.getRoot().paint(g, x, y);
	}

	protected boolean isExchangeable() {
		return false;
	}

	protected boolean isEnhanceable() {
		return false;
	}

	protected boolean isTrainIdle() {
		return false;
	}

	protected boolean isTroopsFull() {
		return false;
	}

	protected boolean canBuyRes() {
		return false;
	}

	protected boolean canConvertRes() {
		return false;
	}

	@Override
	public void load(Hashtable params) {
		try {
			tipView = new ComponentMap(GameMIDlet.getUiPath() + "port_tip.bin",
					params, Palette.getDefault());
		} catch (IOException e) {
			e.printStackTrace();
		}

		Renderer.loadImages(this.tipView, params);
		this.exchangeItem = this.tipView.getComponent("可兑换");
		this.troopsItem = this.tipView.getComponent("伤兵满营");
		this.enhanceItem = this.tipView.getComponent("可强化");
		this.trainItem = this.tipView.getComponent("训练位空闲");
		this.buyItem = this.tipView.getComponent("可购买资源");
		this.convertItem = this.tipView.getComponent("可转换资源");
		// Same visibility rules as render, applied at load time.
		this.exchangeItem.setVisible(this.isExchangeable());
		this.troopsItem.setVisible(this.isTroopsFull());
		this.enhanceItem.setVisible(this.isEnhanceable());
		this.trainItem.setVisible(!this.isTroopsFull() && this.isTrainIdle());
		this.buyItem
				.setVisible(!this.canConvertRes() && this.canBuyRes() ? true : false);
		this.convertItem.setVisible(this.canConvertRes());
	}
}
