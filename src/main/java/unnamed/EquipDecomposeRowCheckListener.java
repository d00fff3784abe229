/*
 * Gives the check box the row's toggled selected flag, so the box draws as checked after
 * toggleSelected sets it.
 */
package unnamed;

import com.brinefen.component.CheckBoxComponent;

class EquipDecomposeRowCheckListener implements CheckStateProvider
{
	final EquipDecomposeRow row;
	
	EquipDecomposeRowCheckListener(EquipDecomposeRow row)
	{
		this.row = row;
	}
	
	@Override
	public boolean isChecked(CheckBoxComponent component)
	{
		return row.selected;
	}
	
}
