/*
 * Builds and runs the game-card payment form inside a caller-supplied container. handle inflates
 * the input layout and fills the card-type spinner from ConfigStore entries. It then wires the
 * submit and cancel buttons. The listeners write back into this object's package fields: the
 * spinner sets cardTypeCode and cardTypeName, and SubmitClickListener sets cardId, cardPwd and
 * amount before it calls showConfirmDialog, which reads them. Subclasses supply prepareLayout,
 * called first in handle, and onNoCardTypes, called when no card types are configured or the user
 * cancels.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

import java.util.ArrayList;

public abstract class GameCardPayHandler 
{
	//PayActivity
	PayActivity activity;
	//ViewGroup
	private ViewGroup container;
	//CardRechargeRequest
	CardRechargeRequest payInfo;
	//ConfigStore
	private ConfigStore store;
	
	/**
	 * Set by CardTypeSelectListener; it stays null until the spinner reports a selection.
	 */
	String cardTypeCode;
	String cardTypeName;
	/**
	 * Filled by SubmitClickListener only after every input check passes.
	 */
	String amount;
	String cardId;
	String cardPwd;
	
	private Spinner cardTypeSpinner; 
	private TextView tipText;
	private TextView warnText;
	EditText denominationInput;
	EditText cardIdInput;
	EditText cardPwdInput;
	private Button submitButton;
	private Button cancelButton;
	
	//--------------------
	// 构造
	//--------------------
	
	public GameCardPayHandler(PayActivity activity, ViewGroup container, CardRechargeRequest payInfo)
	{
		this.activity = activity;
		this.container = container;
		this.payInfo = payInfo;
		this.store = new ConfigStore(this.activity);
	}
	
	//-------------------
	// static方法
	//-------------------
	
	/*收起软键盘*/
	static void hideSoftInput(GameCardPayHandler handler)
	{
		// Uses the window token of the currently focused view; when nothing has focus the keyboard
		// is left as it is.
		InputMethodManager imm = (InputMethodManager)handler.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = handler.activity.getCurrentFocus();
		if (view != null) 
		{
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
	
	//面额(分)不小于minimum且不大于100000时返回true, Param : denominationInput, minPrice
	static boolean isAmountValid(EditText input, int minimum)
	{
		// Input is whole yuan and is multiplied by 100 to give fen. For example, "5" gives 500,
		// which is valid for a minimum of 100 because the cap is 100000 (1000 yuan). Empty or
		// non-numeric input such as "abc" stays false, because the parse exception is caught.
		boolean valid = false;
		
		String amount = input.getText().toString();
		if (!TextUtils.isEmpty(amount))
		{
			try {
				int price = Integer.parseInt(amount) * 100;
				if (price >= minimum && price <= 100000) {
					valid = true;
				}
			}
			catch (Exception e)
			{
				// 输入异常
			}
		}
		return valid;
	}
	
	/*显示点卡支付确认对话框*/
	static void showConfirmDialog(GameCardPayHandler handler)
	{
		// Shows a read-only summary for the user to confirm: card type name, denomination with 元
		// appended, order price, card id and password. Its submit and cancel buttons get their own
		// listeners bound to this handler and dialog.
		final PayDialog gameCardPayDialog = new PayDialog(handler.activity);
		
		View gameCardPayView = ResourceHelper.inflateLayout(handler.activity, "selrovan_pay_dianka_confirm");
		TextView title = (TextView)gameCardPayView.findViewById(ResourceHelper.getResourceId(handler.activity, "id", "title"));
		TextView type = (TextView)gameCardPayView.findViewById(ResourceHelper.getResourceId(handler.activity, "id", "type"));
		TextView deno = (TextView)gameCardPayView.findViewById(ResourceHelper.getResourceId(handler.activity, "id", "deno"));
		TextView id = (TextView)gameCardPayView.findViewById(ResourceHelper.getResourceId(handler.activity, "id", "id"));
		TextView pwd = (TextView)gameCardPayView.findViewById(ResourceHelper.getResourceId(handler.activity, "id", "pwd"));
		
		// The price row is made visible explicitly before the order price is written into it.
		gameCardPayView.findViewById(ResourceHelper.getResourceId(handler.activity, "id", "price_ly")).setVisibility(View.VISIBLE);
		
		TextView price = (TextView)gameCardPayView.findViewById(ResourceHelper.getResourceId(handler.activity, "id", "price"));
		Button submitButton = (Button)gameCardPayView.findViewById(ResourceHelper.getResourceId(handler.activity, "id", "submit"));             
		Button cancelButton = (Button)gameCardPayView.findViewById(ResourceHelper.getResourceId(handler.activity, "id", "cancel"));                       

		type.setText(handler.cardTypeName);
		deno.setText(handler.denominationInput.getText().toString() + "元");
		title.setText("游戏点卡支付");
		price.setText(PriceFormatter.formatPrice(handler.payInfo.price, "元"));
		id.setText(handler.cardId);
		pwd.setText(handler.cardPwd);
		
		//提交
		submitButton.setOnClickListener(new ConfirmSubmitListener(handler, gameCardPayDialog));
		
		//取消
		cancelButton.setOnClickListener(new ConfirmCancelListener(handler, gameCardPayDialog));
        
		// Not cancelable, so the dialog is meant to close through its own buttons.
		gameCardPayDialog.setCancelable(false);
		gameCardPayDialog.setDialogView(gameCardPayView);
		gameCardPayDialog.show();
	}
	
	//-------------------------
	// others
	//-------------------------
	
	public void onStart() 
    {
    }
	
	//where to be overridden
	public abstract void prepareLayout();
	
	//where to be overridden
	public abstract void onNoCardTypes();
	
	//--------------------
	// 操作界面方法
	//--------------------
	
	public final void handle()
	{
		Logger.log("GameCardPayHandler", "handler()", "Entry yeepay Game Card pay");
		// Runs before the container is cleared, so a subclass can change the layout first.
		prepareLayout();
		// 避免重复添加
		container.removeAllViews();
		View view = ResourceHelper.inflateLayout(this.activity, "selrovan_pay_dianka_chargerinput");	
				
		tipText = (TextView)view.findViewById(ResourceHelper.getResourceId(activity, "id", "tip"));
		warnText = (TextView)view.findViewById(ResourceHelper.getResourceId(activity, "id", "warn_text"));
		cardTypeSpinner = (Spinner)view.findViewById(ResourceHelper.getResourceId(activity, "id", "Spinner"));
		cardIdInput = (EditText)view.findViewById(ResourceHelper.getResourceId(activity, "id", "cardid"));
		cardPwdInput = (EditText)view.findViewById(ResourceHelper.getResourceId(activity, "id", "cardpsd"));
		denominationInput = (EditText)view.findViewById(ResourceHelper.getResourceId(activity, "id", "denomination"));
		submitButton = (Button)view.findViewById(ResourceHelper.getResourceId(activity, "id", "submit")); 
		cancelButton = (Button)view.findViewById(ResourceHelper.getResourceId(activity, "id", "cancel"));
		
		String dianka_tip = ResourceHelper.getLocalizedString("selrovan_pay_paytip3");
		// The localized tip is a format string whose single argument is the order price formatted
		// in 元.
		String money = String.format(dianka_tip, PriceFormatter.formatPrice(this.payInfo.price, "元"));
		this.tipText.setText(money);
		this.denominationInput.setHint("1~1000元");
		this.cardIdInput.setHint("1~32数字或字母");
		this.cardPwdInput.setHint("1~32数字或字母");
		String szf_warn = ResourceHelper.getLocalizedString("szfcard_tip");
		if (!TextUtils.isEmpty(szf_warn)) {
			this.warnText.setText(szf_warn);
		}
		
		/*init card type spinner*/
		String yeepay_game_num = store.getString("dianka_num", "0");
		
		// A missing dianka_num defaults to "0", which takes the "not supported" branch below.
		int support_game_num = Integer.parseInt(yeepay_game_num);
		// Each dianka_i entry has the form "code#name". For example, a count of 2 with dianka_0 =
		// "A#X" yields codes [A] and names [X]. Empty entries are skipped, so the lists can be
		// shorter than the count.
		final ArrayList cardTypeCodes = new ArrayList();
		ArrayList cardTypeNames = new ArrayList();
		cardTypeCodes.clear();
		cardTypeNames.clear();
		if(support_game_num > 0) {
			for (int i = 0; i < support_game_num; i++){
				String gameCardInfo = store.getString("dianka_" + i, "");
				if (!TextUtils.isEmpty(gameCardInfo)) {
					String[] gameCard = gameCardInfo.split("#");
					String gameCardCode = gameCard[0];
					String gameCardName = gameCard[1];
					/*code值*/
					cardTypeCodes.add(gameCardCode);
					/*实际名称*/
					cardTypeNames.add(gameCardName);
					Logger.log("GameCardPayHandler", "handler()", " yeepay GameCard support type  ="+ gameCardName);	
				}				
			}
				
			// The adapter shows names only; CardTypeSelectListener maps the chosen position back
			// to the code.
			ArrayAdapter cardTypeAdapter = new ArrayAdapter(this.activity,
					ResourceHelper.getResourceId(this.activity, "layout", "selrovan_pay_spinner_selected_view"), cardTypeNames);
			cardTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					
			/*填充卡类型*/
			this.cardTypeSpinner.setAdapter(cardTypeAdapter);
			//select
			this.cardTypeSpinner.setOnItemSelectedListener(new CardTypeSelectListener(this, cardTypeCodes, cardTypeNames));
		}
		else {
			// Even in this branch the buttons are still wired and the view is still added below.
			Toast.makeText(this.activity, "暂不支持游戏卡", Toast.LENGTH_SHORT).show();
			onNoCardTypes();
		}	
		
		//------------------------
		// 初始化按钮
		//------------------------
				
		//提交
		this.submitButton.setOnClickListener(new SubmitClickListener(this));
		//取消
		this.cancelButton.setOnClickListener(new CancelClickListener2(this));
		
		// Added last, after every view has been found and every listener attached.
		container.addView(view);
	}
	
}
