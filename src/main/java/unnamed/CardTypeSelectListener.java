/*
 * Keeps the handler's selected card type in step with the spinner by copying the code and display
 * name at the chosen position into the handler's fields.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class CardTypeSelectListener implements AdapterView.OnItemSelectedListener 
{
	//GameCardPayHandler
	final GameCardPayHandler owner;
	//ArrayList
	final ArrayList codes;
	final ArrayList names;
	
	CardTypeSelectListener(GameCardPayHandler owner, ArrayList codes, ArrayList names)
	{
		this.owner = owner;
		this.codes = codes;
		this.names = names;
	}
	
	//---------------------
	// 监听器方法
	//---------------------
	
	/*AdapterView<?>, View, int, long*/
	@Override
	public final void onItemSelected(AdapterView parent, View view, int position, long id) 
	{
		 // codes and names are parallel lists filled together in GameCardPayHandler.handle, so one
		 // position indexes both; the confirm dialog later shows cardTypeName.
		 owner.cardTypeCode = ((String)codes.get(position));
		 owner.cardTypeName = ((String)names.get(position));	
	}

	/*AdapterView<?>*/
	@Override
	public final void onNothingSelected(AdapterView parent) 
	{
	}

}
