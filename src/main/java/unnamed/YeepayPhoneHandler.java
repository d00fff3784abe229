/*
 * Builds the Yeepay phone card form and holds its state. showYeepayPhoneView replaces the
 * container's children with the inflated form, fills the card type spinner and wires the
 * listeners. YeepayCardTypeListener then writes the length bounds, patterns and denominations that
 * YeepaySubmitListener reads on submit. The package-private fields are this shared state.
 * Subclasses supply dismissPayView, prepareCardInput and queryPayResult, which the listeners and
 * callbacks call.
 */
package unnamed;

import android.content.Context;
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
import java.util.regex.Pattern;

public abstract class YeepayPhoneHandler {
    private ViewGroup container;
    private Spinner cardTypeSpinner;
    Spinner denoSpinner;
    PayActivity activity;
    EditText cardNoInput;
    EditText cardPwdInput;
    private Button submitButton;
    private Button cancelButton;
    /**
     * The length bounds and the two patterns below keep their defaults (0 and null) until a card
     * type is selected. Only YeepayCardTypeListener writes them.
     */
    int cardIdMaxLength;
    int cardIdMinLength;
    int cardPwdMaxLength;
    int cardPwdMinLength;
    String cardIdPattern;
    String cardPwdPattern;
    private TextView warnText;
    /**
     * cardTypes holds the spinner's display values, and cardTypeIds holds the values sent as the
     * request's cardType. Both come from PayConfigHelper and are indexed by the same spinner
     * position.
     */
    private ArrayList cardTypes = new ArrayList();
    ArrayList cardTypeIds = new ArrayList();
    /**
     * This is the spinner position of the chosen card type, which is also the index into
     * cardTypeIds. Position 0 selects the fixed length tables at submit.
     */
    int cardType = 0;
    /**
     * This is a position in the denomination spinner, used as an index into denoms. It is not an
     * amount.
     */
    int selectedDenom = 0;
    ArrayList denoms = new ArrayList();
    ArrayList denomLabels = new ArrayList();
    /**
     * The order amount is the lower bound a chosen denomination must reach. It is also shown in
     * the tip and sent as the request price.
     */
    int amount;
    private ConfigStore storage;
    String orderId;

    public abstract void dismissPayView();

    public abstract void prepareCardInput();

    public abstract void queryPayResult();

    public YeepayPhoneHandler(PayActivity payActivity, ViewGroup viewGroup, int amount, String orderId) {
        this.activity = payActivity;
        this.container = viewGroup;
        this.amount = amount;
        this.orderId = orderId;
        this.storage = new ConfigStore(payActivity);
    }

    // Shows a toast naming the field when the input does not match the pattern
    static boolean validateField(YeepayPhoneHandler handler, String pattern, String input, String fieldName) {
        // find() accepts a match anywhere in the input, but the patterns set by
        // YeepayCardTypeListener are anchored with ^ and $, so the whole input must match.
        boolean found = Pattern.compile(pattern).matcher(input).find();
        if (!found) {
            String message = String.format(ResourceHelper.getLocalizedString("selrovan_pay_card_input_error"), fieldName);
            Toast.makeText(handler.activity, message, 0).show();
        }
        return found;
    }

    static void hideSoftInput(YeepayPhoneHandler handler) {
        InputMethodManager inputMethodManager = (InputMethodManager) handler.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = handler.activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public final void showYeepayPhoneView() {
        Logger.log("YeepayPhoneHandler", "handler()", "Entry Yeepay Phone pay");
        prepareCardInput();
        this.container.removeAllViews();
        View inflateLayout = ResourceHelper.inflateLayout(this.activity, "selrovan_pay_yeepayphone_chargerinput");
        this.warnText = (TextView) inflateLayout.findViewById(ResourceHelper.getResourceId(this.activity, "id", "warn_text"));
        this.cardTypeSpinner = (Spinner) inflateLayout.findViewById(ResourceHelper.getResourceId(this.activity, "id", "szf_card_type"));
        this.denoSpinner = (Spinner) inflateLayout.findViewById(ResourceHelper.getResourceId(this.activity, "id", "szf_card_deno"));
        this.cardNoInput = (EditText) inflateLayout.findViewById(ResourceHelper.getResourceId(this.activity, "id", "szf_card_no"));
        this.cardPwdInput = (EditText) inflateLayout.findViewById(ResourceHelper.getResourceId(this.activity, "id", "szf_card_psd"));
        this.submitButton = (Button) inflateLayout.findViewById(ResourceHelper.getResourceId(this.activity, "id", "submit"));
        this.cancelButton = (Button) inflateLayout.findViewById(ResourceHelper.getResourceId(this.activity, "id", "cancel"));
        this.cardTypes = PayConfigHelper.getInstance(this.activity).getYeepayPhoneTypeValues();
        this.cardTypeIds = PayConfigHelper.getInstance(this.activity).getYeepayPhoneTypes();
        ArrayAdapter arrayAdapter = new ArrayAdapter(this.activity, ResourceHelper.getResourceId(this.activity, "layout", "selrovan_pay_pay_spinner_selected_view"), this.cardTypes);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.cardTypeSpinner.setAdapter(arrayAdapter);
        // Only the card type listener sets an adapter on denoSpinner, so that spinner stays empty
        // until a card type selection is delivered.
        this.cardTypeSpinner.setOnItemSelectedListener(new YeepayCardTypeListener(this));
        this.denoSpinner.setOnItemSelectedListener(new YeepayDenoListener(this));
        // The amount is passed to PriceFormatter with the unit "元" and inserted into the localized
        // tip.
        String format = String.format(ResourceHelper.getLocalizedString("yeepayphone_paytip"), new Object[]{PriceFormatter.formatPrice(this.amount, "元")});
        this.warnText.setText(format);
        this.submitButton.setOnClickListener(new YeepaySubmitListener(this));
        this.cancelButton.setOnClickListener(new YeepayCancelListener(this));
        this.container.addView(inflateLayout);
    }
}
