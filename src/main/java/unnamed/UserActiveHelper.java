package unnamed;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

/**
 * Shows the login and register dialog. Subclasses receive the outcome through onActiveResult.
 */
public abstract class UserActiveHelper
{
	public UserActiveHelper(PayActivity payActivity)
	{
		// All flags start false. markActivating has to run before showActiveDialog for the dialog
		// to open straight on the login form.
		loggedIn = false;
		activating = false;
		registering = false;
		activity = payActivity;
		loggedIn = false;
		prefs = new ConfigStore(activity);
	}

	public final void showActiveDialog()
	{
		Logger.log("UserActiveHelper", "handler()", "Entry register/Login UI");
		PayDialog paydialog = new PayDialog(activity);
		View view = ResourceHelper.inflateLayout(activity, "selrovan_pay_user_active2");
		View view1 = view.findViewById(ResourceHelper.getResourceId(activity, "id", "active_ly1"));
		View view2 = view.findViewById(ResourceHelper.getResourceId(activity, "id", "active_ly2"));
		Button button = (Button)view.findViewById(ResourceHelper.getResourceId(activity, "id", "user_login"));
		Button button1 = (Button)view.findViewById(ResourceHelper.getResourceId(activity, "id", "user_reg"));
		Button button2 = (Button)view.findViewById(ResourceHelper.getResourceId(activity, "id", "back"));
		TextView textview = (TextView)view.findViewById(ResourceHelper.getResourceId(activity, "id", "username")).findViewById(ResourceHelper.getResourceId(activity, "id", "TextView"));
		TextView textview1 = (TextView)view.findViewById(ResourceHelper.getResourceId(activity, "id", "password")).findViewById(ResourceHelper.getResourceId(activity, "id", "TextView"));
		EditText edittext = (EditText)view.findViewById(ResourceHelper.getResourceId(activity, "id", "username")).findViewById(ResourceHelper.getResourceId(activity, "id", "EditText"));
		EditText edittext1 = (EditText)view.findViewById(ResourceHelper.getResourceId(activity, "id", "password")).findViewById(ResourceHelper.getResourceId(activity, "id", "EditText"));
		Button button3 = (Button)view.findViewById(ResourceHelper.getResourceId(activity, "id", "sure"));
		Button button4 = (Button)view.findViewById(ResourceHelper.getResourceId(activity, "id", "cancel"));
		TextView textview2 = (TextView)view.findViewById(ResourceHelper.getResourceId(activity, "id", "xieyi"));
		// Uses the URL stored under "xieyi", or this default when none is stored, as the agreement
		// link.
		String agreementUrl = prefs.getString("xieyi", "http://www.store.example/");
		textview2.setText(Html.fromHtml((new StringBuilder()).append("<a href=\"").append(agreementUrl).append("\">\u67E5\u770B\u670D\u52A1\u534F\u8BAE</a>").toString()));
		textview2.setMovementMethod(LinkMovementMethod.getInstance());
		textview.setText(ResourceHelper.getLocalizedString("selrovan_pay_active_usr"));
		textview1.setText(ResourceHelper.getLocalizedString("selrovan_pay_active_psw"));
		button2.setOnClickListener(new ActiveBackClickListener(this, paydialog));
		// Activating mode skips the choice screen. view1 becomes GONE (8), view2 becomes VISIBLE
		// (0), and the form is set to login mode with activeState 1.
		if (activating)
		{
			view1.setVisibility(8);
			view2.setVisibility(0);
			activeState = 1;
			activeHint = ResourceHelper.getLocalizedString("selrovan_pay_active_activing");
			button3.setText(ResourceHelper.getLocalizedString("login"));
			edittext.setText("");
			edittext1.setText("");
		}
		// These listeners share the two layouts and the two fields, so switching mode always
		// clears what was typed.
		button4.setOnClickListener(new ActiveCancelClickListener(this, paydialog, view1, view2));
		button.setOnClickListener(new LoginModeClickListener(this, view1, view2, button3, edittext, edittext1));
		button1.setOnClickListener(new RegModeClickListener(this, view1, view2, button3, edittext, edittext1));
		button3.setOnClickListener(new ActivateClickListener(this, edittext, edittext1, paydialog));
		paydialog.setCancelable(false);
		paydialog.setDialogView(view);
		paydialog.show();
	}
	
	public abstract void onActiveResult(boolean flag);

	/**
	 * Changes both the screen showActiveDialog opens on and what Cancel does, so it must be called
	 * before showing.
	 */
	public final void markActivating()
	{
		activating = true;
	}

	/**
	 * 1 means login mode and 0 means register mode, as set by the mode listeners.
	 */
	int activeState;
	String activeHint;
	PayActivity activity;
	boolean loggedIn;
	boolean activating;
	boolean registering;
	private ConfigStore prefs;
}
