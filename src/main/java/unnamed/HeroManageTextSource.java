/*
 * Supplies text to the hero management row's text components by matching each component's name and
 * returning the owning HeroManageItem's current string.
 */
package unnamed;

import com.brinefen.component.TextComponent;

class HeroManageTextSource implements TextDataSource{
	 final HeroManageItem owner;
	 
	 HeroManageTextSource(HeroManageItem item) {
	 	owner=item;
	 }
	 
	 @Override
	 public String getText(TextComponent comp) {
	 	if(comp.getName().equals("配兵")) 
	 		return owner.troops;
	 	 else 
	 	 if((comp.getName().equals("名称")) || (comp.getName().equals("名称_紫")) || (comp.getName().equals("名称_金"))
	 	 || (comp.getName().equals("名称_蓝")) || (comp.getName().equals("名称_绿")))
	 	 	return owner.name;
	 	 else
	 	 if(comp.getName().equals("职业")) 
	 	 	return owner.job;
	 	 else
	 	 if(comp.getName().equals("体力")) 
	 	 	return owner.strength;
	 	 else
	 	 if(comp.getName().equals("状态")) 
	 	 	return owner.status;
	 	 else
	 	 if(comp.getName().equals("等级")) 
	 	 	return owner.rank;
	 	 else
	 	 	return null;
	 }
}
