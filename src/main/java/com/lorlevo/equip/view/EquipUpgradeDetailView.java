/*
 * Extends the strengthening panel with an upgrade section that shows the upgrade target's name,
 * next level and values beside the current attributes. After the base setup in onEnter, it binds
 * its own labels, takes the upgrade button as mainButton and refreshes values and button states.
 * Pressing upgrade shows a message when the equipment is maxed; otherwise it shows a loading view
 * and sends the upgrade request through the client.
 */
package com.lorlevo.equip.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextComponent;

import java.util.Hashtable;

import unnamed.ComponentMap;
import unnamed.Equipment;
import unnamed.CityDataStore;
import unnamed.TextDataSource;
import unnamed.StringUtil;

public class EquipUpgradeDetailView extends EquipStrengthenView  implements TextDataSource{

	private String upgradeEquipName="升阶装备";
	private String upgradeLevelLabelName="升阶等级";
	private String upgradeAttr1LabelName="升阶属性1";
	private String upgradeAttr2LabelName="升阶属性2";
	private String upgradeAttr3LabelName="升阶属性3";
	private String upgradeValue1LabelName="升阶数值1";
	private String upgradeValue2LabelName="升阶数值2";
	private String upgradeValue3LabelName="升阶数值3";
	
	private String upgradeButtonName="升阶";
	
	/**
	 * The equipment passed to the constructor; the upgrade request and the maxed check read it.
	 */
	private Equipment upgradeEquip;
	public EquipUpgradeDetailView(Equipment equipment,String title) {
		super("equip_upgrade_detail.bin", equipment,title);
		upgradeEquip=equipment;
		// With no target key, detailEquipInfo stays null, and the upgrade labels show empty
		// strings.
		if(equipment.getUpgradeTargetKey()!=null && !"".equals(equipment.getUpgradeTargetKey())){
			this.detailEquipInfo =  CityDataStore.getInstance().getEntry(equipment.getUpgradeTargetKey());
		}
	}

	@Override
	public String getText(TextComponent component) {
		String value;
		if(component.getName().equals(this.upgradeEquipName)) {
			if(this.detailEquipInfo!= null) {
				value = this.detailEquipInfo.getData().getName();
			} else {
				value = "";
			}
		} else if(component.getName().equals(this.upgradeLevelLabelName)) {
			if(this.levelTemplate != null && this.detailEquipInfo != null) {
				// The level line shows the target's next level in place of ${equip.level}.
				value = StringUtil.replace(this.levelTemplate, "${equip.level}", String.valueOf(this.detailEquipInfo.getData().getNextLevel()));
			} else {
				value = "";
			}
		} else if(component.getName().equals(this.upgradeAttr1LabelName)) {
			// Attribute titles are shared with the current equipment's rows; only the values come
			// from the target.
			value = this.attr1Name;
		} else if(component.getName().equals(this.upgradeAttr2LabelName)) {
			value = this.attr2Name;
		} else if(component.getName().equals(this.upgradeAttr3LabelName)) {
			value = this.attr3Name;
		} else if(component.getName().equals(this.upgradeValue1LabelName)) {
			value = this.upgradeValue1;
		} else if(component.getName().equals(this.upgradeValue2LabelName)) {
			value = this.upgradeValue2;
		} else if(component.getName().equals(this.upgradeValue3LabelName)) {
			value = this.upgradeValue3;
		} else {
			// Names not handled here fall through to the base panel's labels.
			value = super.getText(component);
		}

		return value;
	}

	
	@Override
	protected void onEnter(ComponentMap components, Hashtable images, int width, int height) {
		super.onEnter(components,images,width,height);
		((TextComponent)components.getComponent(this.upgradeEquipName)).setTextSource(this);
		((TextComponent)components.getComponent(this.upgradeLevelLabelName)).setTextSource(this);
		((TextComponent)components.getComponent(this.upgradeAttr1LabelName)).setTextSource(this);
		((TextComponent)components.getComponent(this.upgradeAttr2LabelName)).setTextSource(this);
		((TextComponent)components.getComponent(this.upgradeAttr3LabelName)).setTextSource(this);
		((TextComponent)components.getComponent(this.upgradeValue1LabelName)).setTextSource(this);
		((TextComponent)components.getComponent(this.upgradeValue2LabelName)).setTextSource(this);
		((TextComponent)components.getComponent(this.upgradeValue3LabelName)).setTextSource(this);
		// Must be set before updateButtonStates, which enables or disables it.
		this.mainButton = (ButtonComponent)components.getComponent(this.upgradeButtonName);
		updateInfoLabels();
		// Runs after super.onEnter, so requiredValues and tenTimesButton are already set.
		updateButtonStates();
	}

	@Override
	protected void onEvent(Object component) {
		super.onEvent(component);
		if (component instanceof ButtonComponent) {
			ButtonComponent btn = (ButtonComponent) component;
			if ((btn.getName() != null) && (btn.getName().equals(this.upgradeButtonName))) {
				// Maxed equipment gets an info dialog, and no request is sent.
				if(upgradeEquip.isMaxed()){
					getViewStack().push(new InfoDialogView(this.maxLevelMsg));
				}else{
					//显示加载界面
					getViewStack().push(new LoadingView());
					// Set before the request so that the response handling shows the upgrade
					// message.
					this.statusMessage = this.upgradeSuccessMsg;
					//请求升阶
					GameMIDlet.getInstance().getClient().upgradeEquip(upgradeEquip.getId());
				}
			}
		}
	}

	@Override
	protected void onExit() {
		super.onExit();
	}

}
