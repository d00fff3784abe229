/*
 * Decompose-list row for an owned item, using the decompose row layout and its check box.
 */
package unnamed;

import com.brinefen.component.CheckBoxComponent;

public class EquipDecomposeItemRow extends EquipRow
{
	boolean selected;
	private final String checkKey = "选中";
	
	public EquipDecomposeItemRow(Equipment item)
	{
		super(item);
	}
	
	@Override
	protected String getRowFile()
	{
		return "equip_decompose_row.bin";
	}
	
	@Override
	protected void bindRow(ComponentMap layout, int index)
	{
		CheckBoxComponent check = (CheckBoxComponent) layout.getComponent(checkKey);
		EquipDecomposeItemRowCheckListener checkState = new EquipDecomposeItemRowCheckListener(
				this);
		check.setCheckSource(checkState);
		
	}
	
	@Override
	public void paintRow(Graphics g, int actualX, int actualY,
			boolean isFocused)
	{
		// The check box state mirrors focus: the flag is set from isFocused before painting, so
		// the focused row shows checked and every other row shows unchecked.
		selected = isFocused;
		super.paintRow(g, actualX, actualY, isFocused);
	}
}
