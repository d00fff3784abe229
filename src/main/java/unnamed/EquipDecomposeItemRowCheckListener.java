/*
 * Reports the row's selected flag as the check box state, so the box follows whatever paintRow
 * last stored there.
 */
package unnamed;

import com.brinefen.component.CheckBoxComponent;

class EquipDecomposeItemRowCheckListener implements CheckStateProvider
{
	final EquipDecomposeItemRow row;
	
	EquipDecomposeItemRowCheckListener(EquipDecomposeItemRow row)
	{
		this.row = row;
	}
	
	@Override
	public boolean isChecked(CheckBoxComponent component)
	{
		return row.selected;
	}
	
}
