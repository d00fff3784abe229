/*
 * Handles the cancel button of the game-card form: hides the soft keyboard, then hands control to
 * the handler's onNoCardTypes.
 */
package unnamed;

import android.view.View;

final class CancelClickListener2 implements View.OnClickListener
{
	
	final GameCardPayHandler owner;
	
	CancelClickListener2(GameCardPayHandler owner)
	{
		this.owner = owner;
	}
	
	//--------------------
	// 监听器方法
	//--------------------
	
	@Override
	public final void onClick(View v) 
	{
		/*收起软键盘*/
	    GameCardPayHandler.hideSoftInput(owner);
	    
	    owner.onNoCardTypes();
	}

}
