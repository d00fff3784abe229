/*
 * Decompose-list row built from an equipment entry rather than an owned item, on the same layout
 * as EquipDecomposeItemRow. Its checked state is a flag changed by toggleSelected, and painting
 * does not touch it.
 */
package unnamed;

import com.brinefen.component.CheckBoxComponent;

public class EquipDecomposeRow extends EquipRow
{
	boolean selected;
	
	private final String checkKey = "选中";
	
	public EquipDecomposeRow(EquipEntry equipInfo)
	{
		super(equipInfo);
	}
	
	@Override
	protected String getRowFile()
	{
		return "equip_decompose_row.bin";
	}
	
	@Override
	protected void bindRow(ComponentMap layout, int index)
	{
		CheckBoxComponent checkBox = (CheckBoxComponent) layout.getComponent(checkKey);
		EquipDecomposeRowCheckListener provider = new EquipDecomposeRowCheckListener(
				this);
		checkBox.setCheckSource(provider);
	}
	
	@Override
	public void paintRow(Graphics g, int actualX, int actualY,
			boolean isFocused)
	{
		super.paintRow(g, actualX, actualY, isFocused);
	}
	
	/**
	 * Each call flips the flag, so two calls restore the original state.
	 */
	public void toggleSelected()
	{
		selected = !selected;
	}
	
	public boolean isSelected()
	{
		return selected;
	}
}
