/*
 * Binds the layout's slider component to the view when the subclass can feed it.
 */
package com.lorlevo.view;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentEvent;
import unnamed.ComponentMap;
import unnamed.ComponentModel;

/** A dialog with a slider (the layout's "slider" component), fed and heard by the subclass. */
public class SliderView extends BaseView {
	public SliderView(String layoutFile) {
		super(layoutFile);
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		ComponentEvent slider = layout.getComponent("slider");
		// With no slider in the layout, or a subclass that is no ComponentModel, the slider is
		// left without a data source.
		if (slider != null && this instanceof ComponentModel) {
			slider.setDataSource((ComponentModel) this);
		}
	}
}
