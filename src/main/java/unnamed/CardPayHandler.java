/*
 * Builds the phone-card payment form inside a given container and keeps, for the chosen card type,
 * the number and password length limits, regex patterns and denomination list that the submit
 * listener checks against. showPayView lets the subclass prepare, replaces the container's views
 * with the inflated form, wires both spinners and fills the fields by selecting type 0 before the
 * form is added. The type spinner calls selectCardType, which rebuilds the denomination spinner;
 * the denomination spinner sets selectedDenom from that same list. payRequest is shared with the
 * listeners and receives the chosen card type.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Pay type 2, Shenzhoufu phone card: shows the card form (selrovan_pay_szf_chargerinput) with the
 * card type (China Mobile, Unicom, Telecom) and its denominations; CardSubmitListener checks the
 * card and sends payRequest. Subclasses show and hide the form and query the result.
 */
public abstract class CardPayHandler {
    PayActivity activity;
    private ViewGroup container;
    CardPayRequest payRequest;
    EditText cardNoInput;
    EditText cardPwdInput;
    /**
     * Length limits of the current card type; in this class only selectCardType sets them, and
     * they are zero until showPayView has run.
     */
    int cardIdMinLength;
    int cardIdMaxLength;
    int cardPwdMinLength;
    int cardPwdMaxLength;
    /**
     * Both patterns are anchored, so with validateField the whole input must consist of the
     * allowed characters.
     */
    String cardIdPattern;
    String cardPwdPattern;
    /** The chosen denomination in fen. */
    int selectedDenom;
    private Spinner denoSpinner;
    /**
     * Denominations as numeric strings in fen, in the same order as the denomination spinner's
     * rows, so a spinner position indexes this list.
     */
    private ArrayList denoms = new ArrayList();

    public abstract void queryPayResult();

    public abstract void prepareCardInput();

    public abstract void dismissPayView();

    public CardPayHandler(PayActivity activity, ViewGroup container, CardPayRequest payRequest) {
        this.activity = activity;
        this.container = container;
        this.payRequest = payRequest;
    }

    /**
     * Does nothing when no view has focus, because there is then no window token to pass.
     */
    static void hideSoftInput(CardPayHandler handler) {
        InputMethodManager imm = (InputMethodManager) handler.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = handler.activity.getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    // Shows a toast naming the field when the input does not match the pattern
    static boolean validateField(CardPayHandler handler, String pattern, String input, String fieldName) {
        // With the anchored patterns of this class, find amounts to a whole-string match; an empty
        // input fails because each pattern needs at least one character.
        boolean found = Pattern.compile(pattern).matcher(input).find();
        if (!found) {
            String message = String.format(ResourceHelper.getLocalizedString("selrovan_pay_card_input_error"), fieldName);
            Toast.makeText(handler.activity, message, Toast.LENGTH_SHORT).show();
        }
        return found;
    }

    /**
     * Sets the length limits, patterns and denominations of the card type at position.
     */
    private void selectCardType(int position) {
        payRequest.cardType = position;
        // Positions 0 and 1 have their own rules; any other position gets the third type's rules.
        if (position == 0) {
            cardIdMinLength = 10;
            cardIdMaxLength = 17;
            cardPwdMinLength = 8;
            cardPwdMaxLength = 21;
            cardIdPattern = "^[0-9]+$";
            cardPwdPattern = "^[0-9]+$";
            denoms = PayConfigHelper.getInstance(activity).getShenZhouFuPrices("shenzhoufu_pay_szx");
        } else if (position == 1) {
            cardIdMinLength = 15;
            cardIdMaxLength = 15;
            cardPwdMinLength = 19;
            cardPwdMaxLength = 19;
            cardIdPattern = "^[0-9]+$";
            cardPwdPattern = "^[0-9]+$";
            denoms = PayConfigHelper.getInstance(activity).getShenZhouFuPrices("shenzhoufu_pay_unicom");
        } else {
            cardIdMinLength = 19;
            cardIdMaxLength = 19;
            cardPwdMinLength = 18;
            cardPwdMaxLength = 18;
            cardIdPattern = "^[A-Za-z0-9]+$";
            cardPwdPattern = "^[0-9]+$";
            denoms = PayConfigHelper.getInstance(activity).getShenZhouFuPrices("shenzhoufu_pay_telecom");
        }
        // A missing price list becomes an empty one, so the spinner shows no rows and
        // selectedDenom is set to 0.
        if (denoms == null) {
            denoms = new ArrayList();
        }
        // The first denomination is chosen until the spinner reports another.
        selectedDenom = denoms.isEmpty() ? 0 : Integer.parseInt((String) denoms.get(0));
        ArrayList labels = new ArrayList();
        Iterator it = denoms.iterator();
        while (it.hasNext()) {
            // Labels show whole units because the fen value is divided by 100 with integer
            // division: "5000" shows as 50 and "150" as 1. A non-numeric entry makes parseInt
            // throw.
            labels.add((Integer.parseInt((String) it.next()) / 100) + ResourceHelper.getLocalizedString("selrovan_pay_unit"));
        }
        ArrayAdapter adapter = new ArrayAdapter(activity, ResourceHelper.getResourceId(activity, "layout", "selrovan_pay_pay_spinner_selected_view"), labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Replacing the adapter here keeps the denomination rows in step with denoms; denoSpinner
        // must already be set, which showPayView does before its first call.
        denoSpinner.setAdapter(adapter);
    }

    public final void showPayView() {
        Logger.log("ShenZhouFuHandler", "handler()", "Entry shenzhoufu pay");
        // The subclass hook runs first, before any view is removed or built.
        prepareCardInput();
        container.removeAllViews();
        View view = ResourceHelper.inflateLayout(activity, "selrovan_pay_szf_chargerinput");
        TextView warnText = (TextView) view.findViewById(ResourceHelper.getResourceId(activity, "id", "warn_text"));
        Spinner typeSpinner = (Spinner) view.findViewById(ResourceHelper.getResourceId(activity, "id", "szf_card_type"));
        denoSpinner = (Spinner) view.findViewById(ResourceHelper.getResourceId(activity, "id", "szf_card_deno"));
        cardNoInput = (EditText) view.findViewById(ResourceHelper.getResourceId(activity, "id", "szf_card_no"));
        cardPwdInput = (EditText) view.findViewById(ResourceHelper.getResourceId(activity, "id", "szf_card_psd"));
        Button submitButton = (Button) view.findViewById(ResourceHelper.getResourceId(activity, "id", "submit"));
        Button cancelButton = (Button) view.findViewById(ResourceHelper.getResourceId(activity, "id", "cancel"));
        ArrayList typeNames = new ArrayList();
        typeNames.add(ResourceHelper.getLocalizedString("szfcard_cmcc"));
        typeNames.add(ResourceHelper.getLocalizedString("szfcard_un"));
        typeNames.add(ResourceHelper.getLocalizedString("szfcard_tel"));
        ArrayAdapter typeAdapter = new ArrayAdapter(activity, ResourceHelper.getResourceId(activity, "layout", "selrovan_pay_pay_spinner_selected_view"), typeNames);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                selectCardType(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        denoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // position comes from the adapter built from the current denoms, so it stays
                // within the list.
                selectedDenom = Integer.parseInt((String) denoms.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Filling the type-0 values now means the limits, patterns and denomination are set before
        // the form appears, without waiting for the spinner's selection callback.
        selectCardType(0);
        // The warning text names the fee to be paid, formatted with the currency unit.
        warnText.setText(String.format(ResourceHelper.getLocalizedString("selrovan_pay_paytip"), PriceFormatter.formatPrice(payRequest.fee, "元")));
        submitButton.setOnClickListener(new CardSubmitListener(this));
        cancelButton.setOnClickListener(new CardCancelListener(this));
        // The form is added only after every listener is wired.
        container.addView(view);
    }
}
