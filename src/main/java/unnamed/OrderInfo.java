/*
 * Parses the pricing reply's JSON body into plain fields and four lists, on top of the base
 * response fields, and exposes them through getters. Missing keys never throw: strings fall back
 * to null or an empty string, numbers to 0, and absent arrays leave their lists empty. payOrderId,
 * goodsName and goodsDesc are public so OrderInfoReader can also fill them from a binary stream.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reply to pricing (command 258): the order, the keys for signing the result (DES with the session
 * key), the CP and ware texts, the fee list, the pay options, promotions and CP tips. An empty
 * order id means nothing has to be paid.
 */
public class OrderInfo extends ChargeOrderResponse {
    private String orderId;
    /**
     * These public fields are written both here and by OrderInfoReader, so whichever runs last
     * wins.
     */
    public String payOrderId;
    public int syncResp;
    private String appRespKey;
    private String appModKey;
    private String cpName;
    private String content;
    private String payName;
    private String helpText;
    private String phone;
    private String email;
    private String time;
    private String subject;
    private String body;
    public String goodsName;
    public String goodsDesc;
    private int price;
    private int feeCount;
    private int total;
    /**
     * parseBody appends to feeList and cpTips without clearing them, so parsing twice on one
     * object would hold each entry twice.
     */
    private final ArrayList<FeeInfo> feeList = new ArrayList<FeeInfo>();
    private ArrayList<PayOption> payOptions = new ArrayList<PayOption>();
    public ArrayList<ActivityInfo2> activityInfos = new ArrayList<ActivityInfo2>();
    public int cpTipsCount;
    private final ArrayList<ItemSummary> cpTips = new ArrayList<ItemSummary>();

    @Override
    protected final void parseBody(JSONObject json) {
        // The base parser runs first, so the shared header fields are filled before the order
        // fields.
        super.parseBody(json);
        // The order id, pay order id and both keys default to null when absent, unlike the texts
        // below. Callers can therefore tell a missing value from an empty one.
        orderId = json.optString("OrderID", null);
        payOrderId = json.optString("PayOrderID", null);
        syncResp = json.optInt("SyncResp");
        appRespKey = json.optString("AppRespKey", null);
        appModKey = json.optString("AppModKey", null);
        // These texts default to an empty string, so none of them is null after parsing.
        cpName = json.optString("CPName");
        content = json.optString("Content");
        payName = json.optString("PayName");
        helpText = json.optString("HelpText");
        phone = json.optString("Phone");
        email = json.optString("Email");
        time = json.optString("Time");
        subject = json.optString("Subject");
        body = json.optString("Body");
        goodsName = json.optString("GoodsName");
        goodsDesc = json.optString("GoodsDesc");
        // Missing numbers read as 0, so a reply without Price looks the same as one with Price 0.
        price = json.optInt("Price");
        feeCount = json.optInt("FeeCount");
        total = json.optInt("Total");
        JSONArray items = json.optJSONArray("Fees");
        // The null check in the loop condition turns a missing Fees array into an empty list. Each
        // element becomes one FeeInfo: {FeeID:"a",Price:100} gives feeId "a", price 100, empty url
        // and tip, and 0 for the other numbers.
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            FeeInfo fee = new FeeInfo();
            fee.feeId = item.optString("FeeID");
            fee.feeUrl = item.optString("FeeUrl");
            fee.feeTip = item.optString("FeeTip");
            fee.feeType = item.optInt("FeeType");
            fee.price = item.optInt("Price");
            fee.count = item.optInt("Count");
            fee.unit = item.optInt("Unit");
            feeList.add(fee);
        }
        items = json.optJSONArray("PayOptions");
        for (int i = 0; items != null && i < items.length(); i++) {
            // PayOption and ActivityInfo2 parse their own JSON objects in their constructors.
            payOptions.add(new PayOption(items.optJSONObject(i)));
        }
        items = json.optJSONArray("Activities");
        for (int i = 0; items != null && i < items.length(); i++) {
            activityInfos.add(new ActivityInfo2(items.optJSONObject(i)));
        }
        items = json.optJSONArray("CPTips");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            ItemSummary tip = new ItemSummary();
            tip.mode = item.optInt("Mode");
            tip.title = item.optString("Title");
            tip.detail = item.optString("Detail");
            tip.seq = item.optInt("Seq");
            tip.count = item.optInt("Count");
            cpTips.add(tip);
        }
        // The count is taken from the list after parsing, so it always matches the number of tips
        // actually read.
        cpTipsCount = cpTips.size();
    }

    public final String getOrderId() {
        return orderId;
    }

    public final String getAppRespKey() {
        return appRespKey;
    }

    public final String getAppModKey() {
        return appModKey;
    }

    public final String getCpName() {
        return cpName;
    }

    public final String getContent() {
        return content;
    }

    public final String getPayName() {
        return payName;
    }

    public final String getHelpText() {
        return helpText;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getEmail() {
        return email;
    }

    public final String getTime() {
        return time;
    }

    public final String getSubject() {
        return subject;
    }

    public final String getBody() {
        return body;
    }

    public final int getPrice() {
        return price;
    }

    public final int getFeeCount() {
        return feeCount;
    }

    public final int getTotal() {
        return total;
    }

    /**
     * The getters return the live lists, so changes made by callers show up in this object.
     */
    public final ArrayList<FeeInfo> getFeeList() {
        return feeList;
    }

    public final ArrayList<PayOption> getPayOptions() {
        return payOptions;
    }

    /**
     * The raw ArrayList parameter accepts any list without an element type check. The object keeps
     * the passed list itself.
     */
    public final void setPayOptions(ArrayList payOptions) {
        this.payOptions = payOptions;
    }

    public final ArrayList<ActivityInfo2> getActivities() {
        return activityInfos;
    }

    public final ArrayList<ItemSummary> getCpTips() {
        return cpTips;
    }
}
