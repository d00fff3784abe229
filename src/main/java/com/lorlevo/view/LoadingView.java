/*
 * A loading box whose text gains a cycling run of dots, counted per update.
 */
package com.lorlevo.view;

import java.util.Hashtable;

import com.brinefen.component.TextComponent;

import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.TextDataSource;

/** The modal "loading" box shown while a request is out; whoever gets the answer removes it. */
public class LoadingView extends BaseView implements TextDataSource {
	private int frame;

	public LoadingView() {
		super("loading.bin");
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		((TextComponent) layout.getComponent("提示")).setDataSource(this);
	}

	@Override
	protected void update() {
		super.update();
		frame++;
	}

	/** The layout's text followed by one to three dots that change every few frames. */
	@Override
	public String getTextValue(TextComponent text) {
		// frame / 5 % 3 steps every five frames: frames 0–4 show one dot, 5–9 two, 10–14 three,
		// and frame 15 starts again at one.
		return text.getText() + "...".substring(0, 1 + frame / 5 % 3);
	}
}
