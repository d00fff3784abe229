/*
 * Shows a slider dialog for dismissing soldiers from the troop selected in a hero injury view. The
 * slider and both text fields read and write one shared count through a target adapter built from
 * that view, so they always show the same number. Confirming with a positive count pushes a
 * loading view and sends a dismiss request with the city id, the troop template id and the count.
 * A result handler sits on the event bus only while the dialog is open.
 */
package com.lorlevo.hero.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.lorlevo.view.SliderView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.SliderComponent;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.ComponentMap;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.HeroInjureCountAdapter;
import unnamed.HeroInjureDismissResultHandler;
import unnamed.HeroInjureTarget;
import unnamed.LocalizedProperties;
import unnamed.SliderDataSource;
import unnamed.TextDataSource;

/**
 * Dismisses part of a wounded troop: a slider picks how many soldiers, confirm sends it.
 */
public class HeroInjureDismissDialogView extends SliderView implements SliderDataSource, TextDataSource {
	private final HeroInjureView injureView;
	private final HeroInjureTarget target;
	private final EventListener handler = new HeroInjureDismissResultHandler(this);
	private String resultText;

	public HeroInjureDismissDialogView(HeroInjureView injureView) {
		super("hero_injure_dismiss.bin");
		this.injureView = injureView;
		this.target = new HeroInjureCountAdapter(injureView);
	}

	public static int getCount(HeroInjureDismissDialogView view) {
		return view.target.getCount();
	}

	public static String getResultText(HeroInjureDismissDialogView view) {
		return view.resultText;
	}

	public static String getTroopName(HeroInjureDismissDialogView view) {
		return view.target.getTroopName();
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		super.onEnter(layout, images, screenWidth, screenHeight);
		// Removed again in onExit, so the handler receives events only between entering and
		// leaving this dialog.
		EventBus.getInstance().addHandler(handler);
		try {
			// If the properties file fails to load, the error is printed and resultText keeps its
			// previous value, which is null on first entry.
			resultText = LocalizedProperties.load(GameMIDlet.getResourcePath() + "ui-hero.properties", "utf-8")
					.getProperty("hero_injure.解散成功");
		} catch (IOException e) {
			e.printStackTrace();
		}
		((TextComponent) layout.getComponent("兵种")).setDataSource(this);
		((TextComponent) layout.getComponent("数量")).setDataSource(this);
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(handler);
	}

	@Override
	public String getText(TextComponent c) {
		if ("兵种".equals(c.getName())) {
			return target.getTroopName();
		}
		// Any field other than the troop-name one shows current over maximum, for example 3/10
		// when three of ten soldiers are chosen.
		return getCount(this) + "/" + target.getMaxCount();
	}

	@Override
	public long getValue(SliderComponent slider) {
		return getCount(this);
	}

	@Override
	public long getMaxValue(SliderComponent slider) {
		return target.getMaxCount();
	}

	@Override
	public void onValueChanged(long value, SliderComponent slider) {
		target.setCount((int) value);
	}

	@Override
	protected void onEvent(Object event) {
		if (!(event instanceof ButtonComponent)) {
			return;
		}
		String name = ((ButtonComponent) event).getName();
		if ("关闭".equals(name)) {
			getViewManager().close(this);
		} else if ("确定".equals(name) && getCount(this) > 0) {
			getViewManager().push(new LoadingView());
			GameMIDlet.getInstance().getClient().dismissInjured(injureView.parent.getCity().getId(),
					HeroInjureView.getSelectedTroop(injureView).getTemplateId(), getCount(this));
		}
	}
}
