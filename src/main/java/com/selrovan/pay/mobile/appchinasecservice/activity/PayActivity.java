/*
 * Runs the in-app payment screen. onCreate reads the order from the launching Intent and tries to
 * settle it from a locally cached pricing record; otherwise it starts a networked session that
 * fills orderInfo and leads to showMainView. The main view lists the fee points and the usable pay
 * types, and the listeners and callbacks created here carry out pricing, payment, charging and
 * result queries through PayRequestManager, reaching back into the activity through its static
 * accessors. Every outcome ends in finishWithResult, which signs the result for the caller. When
 * resources were downloaded, onDestroy then reports the session.
 */
package com.selrovan.pay.mobile.appchinasecservice.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selrovan.pay.api.android.statistics.ToolUtils;
import com.selrovan.pay.mobile.appchinasecservice.payplugin.nowpay.PayResultReceiver;
import com.selrovan.pay.mobile.appchinasecservice.ui.MyGridView;
import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import unnamed.ItemSummary;
import unnamed.FeeInfo;
import unnamed.PayOption;
import unnamed.PaymentRequest;
import unnamed.AccountPayRequest;
import unnamed.PayRequest2;
import unnamed.ChargeOrderRequest;
import unnamed.ChargeQueryRequest;
import unnamed.TransIdRequest;
import unnamed.OrderInfo;
import unnamed.AppEnv;
import unnamed.PayTypeAdapter;
import unnamed.PayItemClickListener;
import unnamed.PayActivityHandler;
import unnamed.PayActivityMessageHandler;
import unnamed.PayTypeItem;
import unnamed.DialogCancelListener;
import unnamed.ExitConfirmListener;
import unnamed.DismissAndReturnListener;
import unnamed.DismissDialogListener;
import unnamed.ShowDialog1005Listener;
import unnamed.CancelDialogListener;
import unnamed.ResetPayListener;
import unnamed.HideTipsListener;
import unnamed.CustomerServiceClickListener;
import unnamed.CpHelpClickListener;
import unnamed.ConsumeQueryClickListener;
import unnamed.ActivityInfoClickListener;
import unnamed.ExitClickListener;
import unnamed.PanelLoadingView;
import unnamed.ExpandToggleListener;
import unnamed.RefreshClickListener;
import unnamed.QueryClickListener;
import unnamed.ToggleClickListener;
import unnamed.AmountSelectionListener;
import unnamed.ResourceLoaderThread;
import unnamed.VersionToastListener;
import unnamed.PayResultCallback;
import unnamed.PayDialogCancelListener;
import unnamed.PayDialogNoopListener;
import unnamed.PayQueryDelayListener;
import unnamed.PayTipCheckListener;
import unnamed.PayExitKeyListener;
import unnamed.PayBackClickListener;
import unnamed.PayCallback;
import unnamed.PayFailListener;
import unnamed.CardChargeCallback;
import unnamed.PayListUpdater;
import unnamed.PayQueryCallback;
import unnamed.CancelClickListener;
import unnamed.PayHandler;
import unnamed.PricingCallback;
import unnamed.PricingErrorCallback;
import unnamed.StartTask;
import unnamed.ProgressListener;
import unnamed.PayRequestManager;
import unnamed.PayConfigHelper;
import unnamed.Analytics;
import unnamed.UmPayHandler;
import unnamed.SimpleAlertDialog;
import unnamed.PayDialog;
import unnamed.KeyManager;
import unnamed.Logger;
import unnamed.ConfigStore;
import unnamed.PriceFormatter;
import unnamed.DateTimeFormatter;
import unnamed.KeyValueConfig;
import unnamed.ConfigManager;
import unnamed.ResourceHelper;
import unnamed.ChargeHelper;
import unnamed.ChargeRequest2;
import unnamed.NotifyUploader;
import unnamed.ActivityInfo2;

public class PayActivity extends Activity {
    private static final String TAG = "PayActivity";
    /**
     * Compared with the client_version preference in onCreate; when the stored value differs, all
     * prefs are cleared before a networked session starts.
     */
    private static final String SDK_CLIENT_VERSION = "3.1.45";
    /**
     * Static, so shared by all instances. onCreate resets it to false, and showMainView passes it
     * to changeActiveUI to choose the signed-in layout.
     */
    public static boolean active = false;
    /**
     * Static like active and reset to empty in onCreate; userName fills the user label in
     * changeActiveUI and secretKey is the key DesProxy uses to encrypt the IMSI in remotePricing.
     */
    public static String userName = "";
    public static String secretKey = "";
    /**
     * Cleared in onDestroy, but only when a StartTask loader was created.
     */
    public static String cachedUrl = "";
    public static String sessionId = "";

    /**
     * Progress listener of the latest remote pricing request. onDownloadPoll dismisses its
     * progress when polling ends, and it stays null until remotePricing runs.
     */
    private ProgressListener pricingTask;
    /**
     * Localized tip read in createPayGrid; when it is non-empty the grid gains the extra "999" PC
     * charge entry.
     */
    public String pcChargeTips;

    public String accountId = "";
    public String notifyUrl = "";

    /**
     * Order parameters copied from the Intent extras in onCreate. waresId, chargePoint, quantity,
     * exOrderNo and signValue are checked there before any pricing, and all of them are sent again
     * in remotePricing.
     */
    private String waresId;
    private int chargePoint;
    private int quantity;
    private String exOrderNo;
    private int price;
    private String signValue;
    private int keyFlag;
    private String appUseSeq;
    /**
     * Last code passed to finishWithResult; onDestroy reports -1 as "0" and any other value as
     * "1".
     */
    private int resultCode;
    /**
     * Holds the digest computed for the onDestroy report.
     */
    private String orderSign;

    /**
     * Charge order number that queryCharge sends; handlePayResult copies it from
     * ChargeHelper.orderNo after a successful charge.
     */
    private String chargeOrder;

    /**
     * Sent as payType in the onDestroy report when the order had a transaction id.
     */
    private int deductPoints;

    /**
     * Fields parsed by localPricing from a cached record laid out as
     * feeType|feeCount|cacheKey|cacheCount|time. onCreateDialog builds the 1001 message from
     * feeType, feeCount and cacheKey, and remotePricing sends cacheCount as cacheAuthTimes.
     */
    private int feeType;
    private int feeCount;
    private String cacheKey;
    private int cacheCount;
    /**
     * 本地计费使用此标志
     */
    private boolean usedLocalPricing;
    /**
     * For a type-0 fee point, price times quantity, computed in showMainView (price 300 and
     * quantity 2 give 600). startPaying sends it as the fee, and it is the base for calculateFee
     * and the coin dialog.
     */
    private int totalAmount;
    /**
     * Balance of pay type 7, captured by refreshBalance before it is formatted.
     */
    private int coinCount;

    /**
     * 非立即支付的对话框
     */
    private PayDialog noPayDialog;

    /**
     * Created in onCreate only on the networked path; onDestroy ends its session only when it
     * exists.
     */
    private StartTask loader;

    // 支付类型
    private ArrayList payTypes = new ArrayList();
    /**
     * The entries of payTypes that PayOption.isSupported accepts, in the same order as the grid
     * items built by createPayGrid. Grid position i therefore matches index i here, except the
     * trailing PC charge entry, which has no PayOption.
     */
    private ArrayList supportedPayTypes = new ArrayList();
    /**
     * Filled by loadRegFeeTypes from the reg_fee_type preference.
     */
    private ArrayList regFeeTypes = new ArrayList();

    /**
     * Selected fee point. showMainView sets it to the first fee-list entry, or to a type-0 FeeInfo
     * when no label was produced; confirmPayment, startPaying, calculateFee and onDestroy
     * dereference it.
     */
    private FeeInfo feeItem;
    private OrderInfo orderInfo;

    private MyGridView payGrid;
    // ScrollView Tab1
    private ScrollView tab1Scroll;
    // LinearLayout Tab2
    private LinearLayout tab2Layout;
    private LinearLayout payButtonLayout;
    // LinearLayout 充值部分
    private LinearLayout chargeLayout;
    private RelativeLayout userLayout;

    /**
     * prefs holds pricing caches, display settings and tip counters. keyPrefs is a separate store
     * named selrovan_pay_tmpkeyfile that holds the AppRespKey and AppModKey finishWithResult signs
     * with.
     */
    private ConfigStore prefs;
    private ConfigStore keyPrefs;

    private TextView priceText;
    private TextView price1Text;
    private TextView usernameText;
    private TextView balanceText;
    private TextView accountText;
    private TextView accountAmountText;
    // 切换按钮
    private TextView switchText;
    // 快速充币
    private TextView quickChargeText;
    private TextView quickChargeTipText;

    private Button chargeButton;
    private ViewGroup mainLayout1;
    private ViewGroup mainLayout2;

    private View userOffImage;
    /**
     * True while no PayResultReceiver is registered. Because the field is static, registerNowPay
     * and unregisterNowPay keep a single registration in step across instances.
     */
    private static boolean receiverIdle = true;
    private PayResultReceiver payReceiver;
    /**
     * Receives the delayed messages 1 and 2 that onDownloadPoll schedules.
     */
    private Handler uiHandler = new PayHandler(this);
    private View titleView;
    // 计费点开发者信息部分
    private View cpInfoView;
    private View cpPhoneView;
    private View cpEmailView;
    private View cpTimeView;
    private TextView cpPhoneText;
    private TextView cpEmailText;
    private TextView cpTimeText;
    private TextView menuFourText;
    private View menu4Bg1;
    private View menu4Bg2;

    private ChargeHelper chargePanel;
    private ProgressListener callback;

    private boolean cpTipShown = false;
    /**
     * Cleared by showChargePanel and set by markPayStarted.
     */
    private boolean payStarted = false;
    // 资源下载状态的剩余轮询次数
    private static int downloadPollCount = 60;

    private boolean skipTip = false;
    /**
     * While true, onDestroy flushes the Analytics instance.
     */
    private boolean needsCleanup = true;
    private boolean ready = true;
    /**
     * Gates the exit dialog in onKeyDown; handlePayResult sets it back to true after a successful
     * charge.
     */
    private boolean backEnabled = true;
    /**
     * Built by createMenu from the order's activities with status 0; showMainView shows its size
     * as the menu-4 badge.
     */
    private ArrayList messageList;
    /**
     * Posts the grid adapter update in createPayGrid, and carries the delayed message 3 with the
     * request and overlay that queryPayResult2 sets.
     */
    private PayActivityHandler payHandler = new PayActivityMessageHandler(this);

    int retryCount = 0;
    /**
     * Reset to 5 each time queryPayResult2 starts a synchronous query.
     */
    public int queryAttempts = 5;

    /**
     * These static helpers let the listener, callback and handler classes built with this activity
     * read and change its private state. Each setter returns the value it stored.
     */
    public static ConfigStore getKeyPrefs(PayActivity activity) {
        return activity.keyPrefs;
    }

    public static String getWaresId(PayActivity activity) {
        return activity.waresId;
    }

    public static int getChargePoint(PayActivity activity) {
        return activity.chargePoint;
    }

    public static ProgressListener getPricingTask(PayActivity activity) {
        return activity.pricingTask;
    }

    public static Handler getUiHandler(PayActivity activity) {
        return activity.uiHandler;
    }

    public static LinearLayout getTab2Layout(PayActivity activity) {
        return activity.tab2Layout;
    }

    public static ArrayList getSupportedPayTypes(PayActivity activity) {
        return activity.supportedPayTypes;
    }

    /**
     * <p>
     * 读取注册计费方式
     * </p>
     */
    public static void loadRegFeeTypes(PayActivity activity) {
        // Rebuilds the list from the reg_fee_type preference split on '#': "1#3" gives ["1","3"],
        // and an empty or missing value leaves the list empty.
        activity.regFeeTypes.clear();
        String saved = activity.prefs.getString("reg_fee_type", "");

        if (saved != null && !"".equals(saved)) {
            String[] types = saved.split("#");
            for (String type : types) {
                activity.regFeeTypes.add(type);
            }
        }
    }

    public static ArrayList getRegFeeTypes(PayActivity activity) {
        return activity.regFeeTypes;
    }

    public static int getQuantity(PayActivity activity) {
        return activity.quantity;
    }

    public static int coinCountOf(PayActivity activity) {
        return activity.coinCount;
    }

    public static boolean markPayStarted(PayActivity activity) {
        // Always returns true.
        activity.payStarted = true;
        return true;
    }

    public static View getCpPhoneView(PayActivity activity) {
        return activity.cpPhoneView;
    }

    public static TextView getCpPhoneText(PayActivity activity) {
        return activity.cpPhoneText;
    }

    public static View getCpEmailView(PayActivity activity) {
        return activity.cpEmailView;
    }

    public static TextView getCpEmailText(PayActivity activity) {
        return activity.cpEmailText;
    }

    public static View getCpTimeView(PayActivity activity) {
        return activity.cpTimeView;
    }

    public static TextView getCpTimeText(PayActivity activity) {
        return activity.cpTimeText;
    }

    public static ArrayList getMessageList(PayActivity activity) {
        return activity.messageList;
    }

    public static boolean isCpTipShown(PayActivity activity) {
        return activity.cpTipShown;
    }

    public static FeeInfo setFeeItem(PayActivity activity, FeeInfo feeItem) {
        activity.feeItem = feeItem;
        return feeItem;
    }

    public static OrderInfo setOrderInfo(PayActivity activity, OrderInfo orderInfo) {
        activity.orderInfo = orderInfo;
        return orderInfo;
    }

    public static String setChargeOrder(PayActivity activity, String chargeOrder) {
        activity.chargeOrder = chargeOrder;
        return chargeOrder;
    }

    public static ArrayList setPayTypes(PayActivity activity, ArrayList payTypes) {
        activity.payTypes = payTypes;
        return payTypes;
    }

    public static ChargeHelper setChargePanel(PayActivity activity, ChargeHelper chargePanel) {
        activity.chargePanel = chargePanel;
        return chargePanel;
    }

    public static void startChargeQuery(PayActivity activity) {
        activity.queryCharge();
    }

    public static boolean setBackEnabled(PayActivity activity, boolean backEnabled) {
        activity.backEnabled = backEnabled;
        return backEnabled;
    }

    public static int setFeeType(PayActivity activity, int feeType) {
        activity.feeType = feeType;
        return feeType;
    }

    public static ProgressListener getCallback(PayActivity activity) {
        return activity.callback;
    }

    public static String setCacheKey(PayActivity activity, String cacheKey) {
        activity.cacheKey = cacheKey;
        return cacheKey;
    }

    public static boolean setSkipTip(PayActivity activity, boolean skipTip) {
        activity.skipTip = skipTip;
        return skipTip;
    }

    public static int setFeeCount(PayActivity activity, int feeCount) {
        activity.feeCount = feeCount;
        return feeCount;
    }

    public static View getCpInfoView(PayActivity activity) {
        return activity.cpInfoView;
    }

    public static int setTotalAmount(PayActivity activity, int totalAmount) {
        activity.totalAmount = totalAmount;
        return totalAmount;
    }

    public static ViewGroup getMainLayout2(PayActivity activity) {
        return activity.mainLayout2;
    }

    public static boolean setCpTipShown(PayActivity activity, boolean cpTipShown) {
        activity.cpTipShown = cpTipShown;
        return cpTipShown;
    }

    public static int setDeductPoints(PayActivity activity, int deductPoints) {
        activity.deductPoints = deductPoints;
        return deductPoints;
    }

    public static ViewGroup getMainLayout1(PayActivity activity) {
        return activity.mainLayout1;
    }

    public static boolean isPayStarted(PayActivity activity) {
        return activity.payStarted;
    }

    public static int getTotalAmount(PayActivity activity) {
        return activity.totalAmount;
    }

    public static ChargeHelper getChargePanel(PayActivity activity) {
        return activity.chargePanel;
    }

    public static boolean isSkipTip(PayActivity activity) {
        return activity.skipTip;
    }

    public static void showChargePanel(PayActivity activity) {
        // Records analytics event 9 and clears payStarted. A new PanelLoadingView is then built
        // over mainLayout2 and replaces the previous chargePanel.
        Analytics.getInstance(activity).record(9, "");
        activity.payStarted = false;
        activity.chargePanel = new PanelLoadingView(activity, activity, activity.mainLayout2);
        activity.chargePanel.show2();
    }

    public static void showActiveUI(PayActivity activity) {
        activity.changeActiveUI(true);
    }

    public static OrderInfo orderInfoOf(PayActivity activity) {
        return activity.orderInfo;
    }

    public static FeeInfo feeItemOf(PayActivity activity) {
        return activity.feeItem;
    }

    public static TextView getPriceText(PayActivity activity) {
        return activity.priceText;
    }

    public static TextView getPrice1Text(PayActivity activity) {
        return activity.price1Text;
    }

    public static ArrayList loadPayTypes(PayActivity activity) {
        return activity.filterPayTypes();
    }

    public static void rebuildPayGrid(PayActivity activity) {
        activity.createPayGrid();
    }

    public static void payFailed(PayActivity activity) {
        activity.showPayFail();
    }

    public static PayActivityHandler getPayHandler(PayActivity activity) {
        return activity.payHandler;
    }

    public static ConfigStore getPrefs(PayActivity activity) {
        return activity.prefs;
    }

    public static void displayMainView(PayActivity activity) {
        activity.showMainView();
    }

    public static MyGridView getPayGrid(PayActivity activity) {
        return activity.payGrid;
    }

    public static ScrollView getTab1Scroll(PayActivity activity) {
        return activity.tab1Scroll;
    }

    public final int getCoinCount() {
        return coinCount;
    }

    private void queryCharge() {
        // Sends a ChargeQueryRequest for chargeOrder, whose CardChargeCallback shows the
        // card-charging message. Without a network only an alert is shown, and its button is
        // handled by ShowDialog1005Listener.
        Logger.log(TAG, "query()", "charge query start");
        if (DateTimeFormatter.isNetworkAvailable(this)) {
            ChargeQueryRequest request = new ChargeQueryRequest();
            request.setOrderNo(chargeOrder);
            PayRequestManager.getInstance().sendRequest(this, request,
                    new CardChargeCallback(this, this,
                            ResourceHelper
                                    .getLocalizedString("selrovan_pay_card_charging")));
        } else {
            // network unconnent
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(ResourceHelper
                    .getLocalizedString("selrovan_pay_client_title"));
            builder.setIcon(ResourceHelper
                    .getLocalizedDrawable("selrovan_pay_title_icon"));
            builder.setMessage(ResourceHelper
                    .getLocalizedString("selrovan_pay_network_unconnent"));
            builder.setCancelable(false);
            builder.setNegativeButton(ResourceHelper
                    .getLocalizedString("selrovan_pay_btn_sure"), new ShowDialog1005Listener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * @param showMain true 显示主界面，false 显示本地计费对话框
     */
    public static void onDownloadPoll(PayActivity activity, boolean showMain) {
        // Called repeatedly while resources download. AppEnv.downloadState 0 means still
        // downloading, so the UI handler is asked to call back in 500 ms with message 1 (main
        // view) or 2 (the 1001 dialog). 99 means failure. Any other value counts as success.
        Logger.log(TAG, "showPayMainDialog()", "DownLoad Res Result = "
                + AppEnv.downloadState + "(0:DownLoading 1:success 99:fail)");
        if (AppEnv.downloadState == 0) {
            // Pre-decrement from 60: the 60th poll reaches 0 and takes the timeout branch, so at
            // most 59 callbacks are scheduled.
            if (--downloadPollCount > 0) {
                if (showMain) {
                    activity.uiHandler.sendEmptyMessageDelayed(1, 500);
                } else {
                    activity.uiHandler.sendEmptyMessageDelayed(2, 500);
                }
            } else {
                if (activity.pricingTask != null) {
                    activity.pricingTask.dismissProgress();
                }

                // Counter and state are both reset, so a later attempt polls from the start again.
                downloadPollCount = 60;
                AppEnv.downloadState = 0;
                activity.showPayFail();
            }
        } else if (AppEnv.downloadState == 99) {
            // 下载失败
            AppEnv.downloadState = 0;
            activity.showPayFail();
        } else {
            // Any value other than 0 or 99 is set to 1, the value onDestroy checks before it
            // reports.
            AppEnv.downloadState = 1;
            if (showMain) {
                activity.showMainView();
            } else {
                activity.showDialog(1001);
            }

            // Progress is dismissed after the view or dialog is shown, so the screen is never left
            // empty between the two.
            if (activity.pricingTask != null) {
                activity.pricingTask.dismissProgress();
            }
        }
    }

    /**
     * <p>
     * 下载资源包并解压到应用内部存储
     * </p>
     */
    public static void downloadResources() {
        // Builds the config query from the channel and the versions. For example, channel "abc"
        // with an empty Version and inner version "12" appends "?channelid=abc&innerversion=12";
        // channel "general" with Version "2" appends "?outdefversion=2".
        String channel = AppEnv.getInstance().getChannel();
        ConfigManager.getInstance();
        String Version = ConfigManager.getString("Version");
        ConfigManager.getInstance();
        String innerVersion = ConfigManager.getChannelCode();
        Logger.log(TAG, "getResourceUrl()", "channel = " + channel
                + "  generalVer = " + Version + "  innerVer = " + innerVersion);

        StringBuffer buffer = new StringBuffer(
                AppEnv.url("http://pay.example/qryConfig/payment/notifyCallBackUrl"));
        StringBuffer resourceBuffer;
        // Only a non-general channel sends channelid. A non-empty Version takes precedence over
        // the inner version in both branches.
        if (!channel.equals("general")) {
            buffer = buffer.append("?channelid=").append(channel);
            if (Version != null && !TextUtils.isEmpty(Version)) {
                resourceBuffer = buffer.append("&channelversion=").append(
                        Version);
            } else {
                resourceBuffer = buffer.append("&innerversion=").append(innerVersion);
            }
        } else {
            if (Version != null && !TextUtils.isEmpty(Version)) {
                resourceBuffer = buffer.append("?outdefversion=")
                        .append(Version);
            } else {
                resourceBuffer = buffer.append("?innerversion=").append(innerVersion);
            }
        }

        Logger.log(TAG, "getResourceUrl()", "ResourceUrl = "
                + resourceBuffer.toString());
        String url = resourceBuffer.toString();
        HttpGet httpGet = new HttpGet(url);
        HttpResponse response = null;
        InputStream in = null;
        FileOutputStream fos = null;

        try {
            response = new DefaultHttpClient().execute(httpGet);
            Logger.log(TAG, "getResourcesFile()",
                    "get Res StatusCode = "
                            + response.getStatusLine().getStatusCode()
                            + "(200: download 204:SUCCESS other: fail)");
            // Status 200 carries a zip. It is copied to the temp file in 1 KB chunks, unzipped
            // into the app files directory, deleted, and the state becomes 1.
            if (response.getStatusLine().getStatusCode() == 200) {
                String tempPath = getTempZipPath();
                fos = new FileOutputStream(tempPath);
                in = response.getEntity().getContent();
                if (in != null) {
                    byte[] buff = new byte[1024];
                    int count;
                    // read returns -1 at the end of the stream; a zero-length read also ends the
                    // copy.
                    while ((count = in.read(buff)) > 0) {
                        fos.write(buff, 0, count);
                    }

                    String zipPath = AppEnv.getInstance().getContext()
                            .getFilesDir().getAbsolutePath();
                    // getTempZipPath returns the same path as before, because the file now exists.
                    String temptZipPath = getTempZipPath();
                    File zipFile = new File(temptZipPath);

                    DateTimeFormatter.unzip(zipFile, zipPath);
                    Logger.log(TAG, "getResourcesFile()",
                            "upZipFile success!!!!");
                    zipFile.delete();
                    // The config file is loaded only when the unzipped content included it.
                    String configPath = ResourceHelper
                            .getLocalFilePath();
                    File configFile = new File(configPath);
                    if (configFile.exists()) {
                        // 加载内部存储的配置文件
                        KeyValueConfig.loadFile(ResourceHelper.getLocalFilePath());
                    }
                    AppEnv.downloadState = 1;
                } else {
                    // This RuntimeException is not caught by the handlers below, so it leaves the
                    // method without setting downloadState; the finally block still closes both
                    // streams.
                    throw new RuntimeException("stream is null");
                }
            } else if (response.getStatusLine().getStatusCode() == 204) {
                // 204 means nothing new to download: success without touching any files.
                AppEnv.downloadState = 1;
            } else {
                // Any other status, like the protocol and I/O errors below, sets 99, which
                // onDownloadPoll treats as a failed download.
                AppEnv.downloadState = 99;
            }
        } catch (ClientProtocolException e) {
            AppEnv.downloadState = 99;
        } catch (IOException e) {
            AppEnv.downloadState = 99;
        } finally {
            // A failure while closing also sets 99, even when the unzip had already set the state
            // to 1.
            try {
                if (in != null) {
                    in.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                AppEnv.downloadState = 99;
            }
        }
    }

    private static String getTempZipPath() {
        // Makes sure files/tempzip and an empty temp.zip exist and returns the file path. If the
        // file cannot be created it returns "", and the FileOutputStream in downloadResources then
        // fails with an IOException that sets the state to 99.
        StringBuffer tempZip = new StringBuffer(AppEnv.getInstance()
                .getContext().getFilesDir().getAbsolutePath()
                + "/tempzip");
        File tempDir = new File(tempZip.toString());
        if (!tempDir.exists()) {
            tempDir.mkdir();
        }
        StringBuffer zipPath = tempZip.append("/temp.zip");
        File zipFile = new File(zipPath.toString());
        if (!zipFile.exists()) {
            try {
                zipFile.createNewFile();
            } catch (IOException e) {
                return "";
            }
            return zipPath.toString();
        }
        return zipPath.toString();

    }

    private void showMainView() {
        // Requires orderInfo, set through setOrderInfo, for the fee list, pay options and
        // activities. It inflates the layout, binds every view field the rest of the class uses,
        // fills the fee labels, then builds either the pay grid or a single confirm button, and
        // finally the menu.
        Logger.log(TAG, "showMainDialog()", "display Main UI");
        View mainView = ResourceHelper.inflateLayout(this,
                "selrovan_pay_main");
        ImageView titleImgView = (ImageView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "selrovan_pay_title1"));
        titleImgView.setImageDrawable(ResourceHelper
                .getLocalizedDrawable("selrovan_pay_title"));

        // setContentView comes first. Every field bound below must exist before changeActiveUI,
        // refreshBalance and the static view accessors touch it.
        setContentView(mainView);
        mainLayout1 = (ViewGroup) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "main_1"));
        mainLayout2 = (ViewGroup) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "main_2"));
        // Tab1的layout
        tab1Scroll = (ScrollView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "tab1_ly"));
        // Tab2的layout
        tab2Layout = (LinearLayout) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "tab2_ly"));
        payButtonLayout = (LinearLayout) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "pay_btn_ly"));
        payGrid = (MyGridView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "pay_grid"));

        chargeLayout = (LinearLayout) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "charge_ly"));
        userLayout = (RelativeLayout) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "main_user_ly"));

        balanceText = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "tv_balance"));
        usernameText = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "tv_username"));
        priceText = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "tv_price"));
        price1Text = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "tv_price1"));

        userOffImage = mainView.findViewById(ResourceHelper.getResourceId(this,
                "id", "main_user_off_img"));
        accountText = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "tv_account"));
        accountAmountText = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "tv_account_amount"));
        chargeButton = (Button) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "pay_user_charge"));

        switchText = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "qiehuan"));
        // Html.fromHtml renders the anchor so the label looks like a link; the click is handled by
        // QueryClickListener, not by the href.
        switchText.setText(Html
                .fromHtml(String.format(
                                "<a href=\"userswitch\">(%s)",
                                ResourceHelper
                                        .getLocalizedString("selrovan_pay_userswitch_newlink")
                        )
                )
        );

        quickChargeText = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "quick_charge"));
        quickChargeText.setText(Html
                .fromHtml(String.format(
                                "<a href=\"quickcharge\">(%s)", ResourceHelper
                                        .getLocalizedString("selrovan_pay_usercharge_link2")
                        )
                )
        );

        quickChargeTipText = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "quick_charge_tip"));
        TextView contentText = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "tv_content"));
        TextView payNameText = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "tv_pay_name"));
        TextView cpNameText = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "tv_cpname"));
        Spinner amountSpinner = (Spinner) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "sp_fee"));
        TextView feeTextView = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "tv_fee"));

        ImageView imageView = (ImageView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "main_arrow_down"));
        View arrowView = mainView.findViewById(ResourceHelper.getResourceId(this,
                "id", "main_arrow"));
        View chargePointView = mainView.findViewById(ResourceHelper.getResourceId(this,
                "id", "main_chargepoint_ly"));
        View cpLyView = mainView.findViewById(ResourceHelper.getResourceId(this,
                "id", "main_cp_ly"));
        TextView payMethodText = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "pay_method"));

        // One listener serves both the arrow image and its row, so tapping either one toggles the
        // same charge-point and CP views.
        ExpandToggleListener payToggleListener = new ExpandToggleListener(
                this, chargePointView, cpLyView, imageView);
        imageView.setOnClickListener(payToggleListener);
        arrowView.setOnClickListener(payToggleListener);

        chargeButton.setOnClickListener(new RefreshClickListener(this));
        switchText.setOnClickListener(new QueryClickListener(this));
        quickChargeText.setOnClickListener(new ToggleClickListener(this));
        String chargeTip = ResourceHelper.getLocalizedString("charge_tip");
        if (!TextUtils.isEmpty(chargeTip)) {
            quickChargeTipText.setText(chargeTip);
        }
        // Must follow the bindings above, because the active branch writes to userLayout,
        // balanceText, chargeButton and switchText.
        changeActiveUI(active);

        // 获取支付类型 金额数量
        ArrayList feeLabels = new ArrayList();
        if (orderInfo != null) {
            // 设置cp信息和计费点详细信息
            cpNameText.setText(orderInfo.getCpName());
            contentText.setText(orderInfo.getContent());
            payNameText.setText(orderInfo.getPayName());
            List feeList = orderInfo.getFeeList();
            if (feeList != null && feeList.size() > 0) {
                // The first entry is the default selection even when the spinner later offers
                // several.
                feeItem = (FeeInfo) feeList.get(0);
                Iterator iterator = feeList.iterator();
                while (iterator.hasNext()) {
                    FeeInfo fee = (FeeInfo) iterator.next();
                    switch (fee.getFeeType()) {
                        // 正常计费
                        case 0:
                            // Recomputed from the Intent's price and quantity for each type-0
                            // entry; price 300 and quantity 2 give 600. The label shows the unit
                            // price, not the total.
                            totalAmount = (this.price * quantity);
                            feeLabels.add(PriceFormatter.formatPrice(this.price,
                                    ResourceHelper
                                            .getLocalizedString("selrovan_pay_unit")));
                            break;
                        case 1:
                            // A type-1 fee point finishes with success right away, while the rest
                            // of this method still runs.
                            finishSuccess();
                            break;
                        // 其他相关的计费点
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 100:
                        case 101:
                            // The other listed types use their own tip text as the label; any
                            // unlisted type adds no label.
                            feeLabels.add(fee.getFeeTip());
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        if (feeLabels.size() > 0) {
            // Several labels go into a spinner whose AmountSelectionListener handles the
            // selection. This branch builds no pay grid itself.
            if (feeLabels.size() > 1) {
                ArrayAdapter arrayAdapter = new ArrayAdapter(this,
                        ResourceHelper.getResourceId(this, "layout",
                                "selrovan_pay_spinner_selected_view"),
                        android.R.id.text1, feeLabels);
                arrayAdapter
                        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                amountSpinner.setAdapter(arrayAdapter);
                amountSpinner
                        .setOnItemSelectedListener(new AmountSelectionListener(
                                this));
            } else {
                // 只有一个计费点直接显示钱数
                amountSpinner.setVisibility(View.GONE);
                feeTextView.setVisibility(View.VISIBLE);
                feeTextView.setText((CharSequence) feeLabels.get(0));
                // With a single label, the fee point is taken again from the head of the fee list.
                feeItem = (FeeInfo) orderInfo.getFeeList().get(0);

                // Zero-cost cases are types 1, 100 and 101, or type 0 whose total came to 0. They
                // show 0 and one confirm button handled by PayBackClickListener, and no pay types.
                if (1 == feeItem.getFeeType()
                        || 100 == feeItem.getFeeType()
                        || 101 == feeItem.getFeeType()
                        || (0 == feeItem.getFeeType() && totalAmount == 0)) {
                    priceText.setText("0  元");
                    // 不需要付费时不显示支付方式
                    payMethodText.setVisibility(View.GONE);
                    price1Text.setText("0"
                            + ResourceHelper
                            .getLocalizedString("selrovan_pay_unit2"));
                    if (payButtonLayout != null) {
                        payButtonLayout.setVisibility(View.VISIBLE);
                        payButtonLayout.removeAllViews();
                        View buttonView = ResourceHelper.inflateLayout(this,
                                "selrovan_pay_btn_no_img_ly_item");
                        TextView tvBtn = (TextView) buttonView.findViewById(ResourceHelper
                                .getResourceId(this, "id", "pay_btn_text"));
                        tvBtn.setText(ResourceHelper
                                .getLocalizedString("selrovan_pay_btn_sure"));
                        buttonView.setOnClickListener(new PayBackClickListener(this));
                        payButtonLayout.addView(buttonView);
                        LinearLayout.LayoutParams sBtnParams = (LinearLayout.LayoutParams) buttonView
                                .getLayoutParams();
                        // The button is added first so that its LinearLayout params exist to
                        // adjust.
                        sBtnParams.topMargin = 6;
                        buttonView.setLayoutParams(sBtnParams);
                    }
                } else {
                    payMethodText.setVisibility(View.VISIBLE);
                    // Type 0 shows the computed total. Other types show the fee point's own price,
                    // and the coin line converts the same amount through formatCoins.
                    if (feeItem.getFeeType() == 0) {
                        priceText.setText(PriceFormatter.formatPrice(totalAmount,
                                ResourceHelper
                                        .getLocalizedString("selrovan_pay_unit")));
                        price1Text.setText(formatCoins(totalAmount)
                                + ResourceHelper
                                .getLocalizedString("selrovan_pay_unit2"));
                    } else {
                        priceText.setText(PriceFormatter.formatPrice(feeItem.getPrice(),
                                ResourceHelper
                                        .getLocalizedString("selrovan_pay_unit")));
                        price1Text.setText(formatCoins(feeItem.getPrice())
                                + ResourceHelper
                                .getLocalizedString("selrovan_pay_unit2"));
                    }

                    // payTypes is filtered for the current amount before createPayGrid reads it.
                    payTypes = filterPayTypes();
                    // 添加支付方式的集合
                    createPayGrid();
                }
            }
        } else {
            // 设置费用是免费的。
            amountSpinner.setVisibility(View.GONE);
            feeTextView.setVisibility(View.VISIBLE);
            feeTextView.setText(ResourceHelper
                    .getLocalizedString("selrovan_pay_res_free"));
            // No labels means a free item: the fee text shows the free string and a type-0 FeeInfo
            // keeps the later dereferences of feeItem working.
            feeItem = new FeeInfo((byte) 0);
        }

        titleView = mainView.findViewById(ResourceHelper.getResourceId(this,
                "id", "selrovan_pay_title1"));
        // A long press on the title is handled by VersionToastListener.
        titleView
                .setOnLongClickListener(new VersionToastListener(this));

        // 菜单栏
        Logger.log(TAG, "createMenu()", "create  Menu");
        // createMenu fills messageList, which the badge count below reads; it dereferences
        // orderInfo.
        createMenu();
        cpInfoView = mainView.findViewById(ResourceHelper.getResourceId(
                this, "id", "main_cpinfo"));
        View menu1 = mainView.findViewById(ResourceHelper.getResourceId(this,
                "id", "main_menu1"));
        View menu2 = mainView.findViewById(ResourceHelper.getResourceId(this,
                "id", "main_menu2"));
        View menu3 = mainView.findViewById(ResourceHelper.getResourceId(this,
                "id", "main_menu3"));
        View menu4 = mainView.findViewById(ResourceHelper.getResourceId(this,
                "id", "main_menu4"));
        View menu5 = mainView.findViewById(ResourceHelper.getResourceId(this,
                "id", "main_menu5"));

        cpPhoneView = mainView.findViewById(ResourceHelper.getResourceId(this,
                "id", "main_cp_phone"));
        cpEmailView = mainView.findViewById(ResourceHelper.getResourceId(this,
                "id", "main_cp_email"));
        cpTimeView = mainView.findViewById(ResourceHelper.getResourceId(this,
                "id", "main_cp_time"));

        cpPhoneText = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "main_cp_phone_text"));
        cpEmailText = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "main_cp_email_text"));
        cpTimeText = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "main_cp_time_text"));

        menuFourText = (TextView) mainView.findViewById(ResourceHelper
                .getResourceId(this, "id", "main_menu4_text"));
        menu4Bg1 = mainView.findViewById(ResourceHelper.getResourceId(this,
                "id", "main_menu4_bg1"));
        menu4Bg2 = mainView.findViewById(ResourceHelper.getResourceId(this,
                "id", "main_menu4_bg2"));
        int count = 0;
        if (orderInfo != null) {
            count = messageList.size();
        }
        // A positive count hides the first background and shows the number; otherwise the second
        // background, the one with the number, is hidden.
        if (count > 0) {
            menu4Bg1.setVisibility(View.GONE);
            menuFourText.setText(String.valueOf(count));
        } else {
            menu4Bg2.setVisibility(View.GONE);
        }

        cpInfoView.setOnClickListener(new HideTipsListener(this));
        menu1.setOnClickListener(new CustomerServiceClickListener(this));
        menu2.setOnClickListener(new CpHelpClickListener(this));
        menu3.setOnClickListener(new ConsumeQueryClickListener(this));
        menu4.setOnClickListener(new ActivityInfoClickListener(this));
        menu5.setOnClickListener(new ExitClickListener(this));
    }

    /**
     * 创建支付方式集合
     */
    private void createPayGrid() {
        List items = new ArrayList();
        // Cleared first so the list mirrors the grid items exactly, even when this is called again
        // through rebuildPayGrid.
        supportedPayTypes.clear();
        Iterator iterator = payTypes.iterator();

        while (iterator.hasNext()) {
            PayOption payOption = (PayOption) iterator.next();
            int payType = payOption.getPayType();
            String payDesc = payOption.getDescription();
            int discount = payOption.getDiscount();

            // Unsupported pay types are dropped here, after the amount filtering in
            // filterPayTypes.
            if (PayOption.isSupported(payType)) {
                Logger.log(TAG, "createPayGrid()", "Support pay type =" + payType
                        + "desc = " + payDesc);
                supportedPayTypes.add(payOption);
                // Type, description and discount are passed to the adapter as strings.
                items.add(new PayTypeItem(String.valueOf(payType), payDesc, String.valueOf(discount)));
            }
        }

        // PC端充值
        pcChargeTips = ResourceHelper
                .getLocalizedString("pay_pc_charge_tips");
        if (!TextUtils.isEmpty(pcChargeTips)) {
            // The pseudo pay type "999" stands for PC charge and has no PayOption behind it.
            items.add(new PayTypeItem("999", "PC端充值", ""));
        }

        PayTypeAdapter payGridAdapter = new PayTypeAdapter(this,
                items);
        // 通知主线程UI更新
        payHandler.post(new PayListUpdater(this, payGridAdapter));
        // 添加GridView监听器
        payGrid.setOnItemClickListener(new PayItemClickListener(this, (byte) 0));
    }

    private void changeActiveUI(boolean ifActive) {
        Logger.log(TAG, "changeActiveUI()", "ifActive = " + ifActive);
        // Only the true case changes anything; false leaves the layout as it was inflated.
        if (ifActive) {
            chargeLayout.setVisibility(View.GONE);
            userLayout.setVisibility(View.VISIBLE);
            balanceText.setVisibility(View.VISIBLE);
            refreshBalance();
            usernameText.setText(userName);
            usernameText.setVisibility(View.VISIBLE);
            userOffImage.setVisibility(View.GONE);
            accountText.setVisibility(View.VISIBLE);
            accountAmountText.setVisibility(View.VISIBLE);
            chargeButton.setVisibility(View.VISIBLE);
            switchText.setVisibility(View.VISIBLE);
        }
    }

    private void refreshBalance() {
        int balance = 0;
        // Takes the balance of the first pay type 7 option; without orderInfo or such an option
        // the balance stays 0.
        if (orderInfo != null) {
            ArrayList options = orderInfo.getPayOptions();
            if (options != null && !options.isEmpty()) {
                Iterator iterator = options.iterator();
                while (iterator.hasNext()) {
                    PayOption payOption = (PayOption) iterator.next();
                    if (7 == payOption.getPayType()) {
                        balance = payOption.getBalance();
                        break;
                    }
                }
            }
        }

        coinCount = balance;
        // Balance in coins is divided by yingyongdou_rate and printed with yingyongdou_decimal
        // places. With 250, the default rate "10" and decimal "1", "%1.1f" gives "25.0". Because
        // it ends in "0" it goes through PriceFormatter.stripTrailingZeros before the unit is
        // appended. A non-numeric rate preference makes parseFloat throw.
        float rate = Float.parseFloat(prefs.getString("yingyongdou_rate", "10"));
        String decimal = prefs.getString("yingyongdou_decimal", "1");
        String unit = prefs.getString("yingyongdou_unit", "豆");
        String balanceStr = String
                .format("%1." + decimal + "f", (float) (balance / rate));
        if (balanceStr.endsWith("0")) {
            balanceStr = PriceFormatter.stripTrailingZeros(balanceStr);
        }
        balanceStr = balanceStr + unit;
        balanceText.setText(balanceStr);
    }


    /**
     * <p>
     * 向服务器请求计费信息
     * </p>
     */
    @SuppressWarnings("deprecation")
    public static void remotePricing(PayActivity activity) {
        Logger.log(TAG, "remotePricing()", "pricing start");

        // Copies the order parameters from onCreate and cacheCount from localPricing into the
        // request. keyFlag and notifyUrl go through unchanged.
        ChargeOrderRequest pricingRequest = new ChargeOrderRequest();
        pricingRequest.setWareId(activity.waresId);
        pricingRequest.setChargePoint(activity.chargePoint);
        pricingRequest.setQuantity(activity.quantity);
        pricingRequest.setPrice(activity.price);
        pricingRequest.setCpOrderId(activity.exOrderNo);
        pricingRequest.setAppSign(activity.signValue);
        pricingRequest.setCacheAuthTimes(activity.cacheCount);
        pricingRequest.setNotifyUrl(activity.notifyUrl);
        pricingRequest.setKeyFlag(activity.keyFlag);

        // 传入account_id
        if (!TextUtils.isEmpty(activity.accountId)) {
            pricingRequest.setAcid(activity.accountId);
        }

        // A failed package lookup is only logged, and the request goes out without an app version.
        try {
            PackageManager packageManager = activity.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    activity.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            if (!TextUtils.isEmpty(versionName)) {
                pricingRequest.setAppVersion(versionName);
            }
        } catch (Exception e) {
            Logger.log(TAG, "remotePricing()", e.toString());
        }

        // The IMSI is sent only when present, and then only as encrypted with the static
        // secretKey.
        if (!TextUtils.isEmpty(DateTimeFormatter.getImsi((Context) activity))) {
            pricingRequest.setImsi(DesProxy.encrypt(
                    DateTimeFormatter.getImsi((Context) activity), secretKey));
        }
        // Kept in pricingTask so onDownloadPoll can dismiss its progress later.
        activity.pricingTask = new PricingCallback(
                activity, activity, ResourceHelper
                .getLocalizedString("selrovan_pay_pricing"));
        PayRequestManager.getInstance().sendRequest(activity, pricingRequest,
                activity.pricingTask);
    }

    /**
     * 主要查看本地是否记录请求的信息加载计费数据
     *
     * @return 是否处理
     */
    private boolean localPricing() {
        // Returns true when a cached record settled the order locally, with the finish or the 1001
        // dialog already started. Returns false to let onCreate fall through to network pricing.
        String cache = "";
        try {
            // Any exception while reading leaves the cache as "", which counts as no record.
            cache = KeyManager.getInstance().getUserDc();
        } catch (Exception e1) {
        }

        boolean reData = false;
        if ("".equals(cache)) {
            reData = false;
        } else if (cache == null) {
            reData = false;
        } else {
            // 本地设备信息比对
            String[] temp = cache.split("\\|");
            boolean recordChanged = true;
            if (temp.length == 2) {
                if (TextUtils.isEmpty(DateTimeFormatter.getImsi((Context) this))
                        && DateTimeFormatter.getDeviceId(this).equals(temp[0])) {
                    recordChanged = false;
                }
            } else if (temp.length == 3) {
                if (!TextUtils.isEmpty(DateTimeFormatter.getImsi((Context) this))
                        && temp[0].equals(DateTimeFormatter.getDeviceId(this))
                        && temp[1].equals(DateTimeFormatter.getImsi((Context) this))) {
                    recordChanged = false;
                }
            }
            // A mismatch only clears the stored device record; the fee cache below is still
            // consulted.
            if (recordChanged) {
                Logger.log(TAG, "localPricing()", "device dc changed...");
                KeyManager.getInstance().setUserDc("");
                KeyManager.getInstance().save(this);
            }

            // 存在缓存标志时清空计费缓存，并保留标志
            String cacheFlag = prefs.getString("local_cache_flag", "");
            reData = false;
            if ("local_cache_flag".equals(cacheFlag)) {
                prefs.clear();
                prefs.putString("local_cache_flag", "local_cache_flag");
            } else {
                // The fee cache is keyed per ware and charge point, for example "w1|2".
                String key = waresId + "|" + chargePoint;
                String feeCache = prefs.getSecureString(key, "");
                if (feeCache != null && !"".equals(feeCache)) {
                    temp = feeCache.split("\\|");
                    Logger.log(TAG, "localPricing()",
                            "fee cache size = " + temp.length);
                    // Only a five-field record is used. Its last field is a timestamp whose first
                    // eight characters are compared with today's yyyyMMdd.
                    if (temp != null && temp.length == 5) {
                        feeType = Integer.parseInt(temp[0]);
                        feeCount = Integer.parseInt(temp[1]);
                        cacheKey = temp[2];
                        cacheCount = Integer.parseInt(temp[3]);
                        String sDate = temp[4].substring(0, 8);
                        String time = temp[4];
                        // MaxLocCheck caps how many times a record may be used locally; it
                        // defaults to 5.
                        String maxLocCheck = "5";
                        try {
                            maxLocCheck = prefs.getString(
                                    "MaxLocCheck", "5");
                        } catch (Exception e) {
                        }
                        boolean newValue = false;
                        // Types 0, 2, 7 and 8, and unknown types, always go to the network.
                        switch (feeType) {
                            case 0:
                            case 2:
                            case 7:
                            case 8:
                                reData = false;
                                break;
                            // 本地计费次数小于上限且缓存日期为当天
                            case 1:
                            case 3:
                            case 4:
                                String nDate = (new SimpleDateFormat("yyyyMMdd"))
                                        .format(new Date());
                                // Types 1, 3 and 4 qualify while cacheCount is below the cap and
                                // the record was written today; with cap 5, counts 0 to 4 qualify.
                                if (cacheCount < (
                                        Integer.parseInt(maxLocCheck))
                                        && nDate.equals(sDate)) {
                                    newValue = true;
                                }
                                break;
                            case 5:
                                // The tip preference chooses silent success over showing the 1001
                                // dialog.
                                if ((prefs.getBoolean("tip"))) {
                                    finishWithResult(-1);
                                } else {
                                    showDialog(1001);
                                }
                                // Type 5 needs no counter check and writes no update: every call
                                // ends locally.
                                reData = true;
                                break;
                            // 剩余次数大于0且本地计费次数小于上限
                            case 6:
                            case 100:
                                // Types 6 and 100 need remaining uses (feeCount greater than 0)
                                // and a cacheCount below the cap, regardless of the date.
                                if (feeCount > 0
                                        && cacheCount < (
                                        Integer.parseInt(maxLocCheck))) {
                                    newValue = true;
                                }
                                break;
                            // 判断缓存的时间和当前时间是否相等
                            case 101:
                                // Type 101 qualifies only when the whole stored timestamp equals
                                // PriceFormatter.formatNow().
                                String nDate2 = PriceFormatter.formatNow();
                                if (cacheCount < (
                                        Integer.parseInt(maxLocCheck))
                                        && nDate2.equals(time)) {
                                    newValue = true;
                                }
                                break;
                            default:
                                reData = false;
                                break;
                        }
                        if (newValue == true) {
                            // The record is written back with one use fewer and one local use
                            // more. For example "6|3|k|1|t" becomes "6|2|k|2|t", so with cap 5
                            // such a record can be used locally at most four more times.
                            String value = feeType
                                    + "|"
                                    + (feeCount - 1)
                                    + "|"
                                    + cacheKey
                                    + "|"
                                    + (cacheCount + 1)
                                    + "|"
                                    + time;
                            prefs.putSecureString(key, value);
                            if ((prefs.getBoolean("tip"))) {
                                finishWithResult(-1);
                            } else {
                                showDialog(1001);
                            }
                            reData = true;
                        }
                    } else {
                        // A record that is not five fields long gets a boolean written under the
                        // same key, and pricing goes to the network.
                        prefs.putBoolean(key, true);
                        reData = false;
                    }
                } else {
                    reData = false;
                }
            }
        }

        return reData;
    }

    private ArrayList filterPayTypes() {
        // Requires orderInfo and feeItem to be set, since calculateFee reads feeItem. The order of
        // the pay options is kept.
        ArrayList result = new ArrayList();

        for (Iterator iterator =
             orderInfo.getPayOptions().iterator(); iterator.hasNext(); ) {
            PayOption payOption = (PayOption) iterator.next();
            // Type 3 survives only when the IMSI supports mobile pay and the config has an entry
            // for the discounted amount.
            if (payOption.getPayType() == 3) {
                if (DateTimeFormatter.supportsMobilePay(DateTimeFormatter.getImsi((Context) this))) {
                    int amount = calculateFee(payOption);
                    if (PayConfigHelper
                            .getInstance(this)
                            .getLianDongPay(amount) != null) {
                        result.add(payOption);
                    }
                }
            } else {
                // Types 4 and 5 need a config entry for the discounted amount and that type; every
                // other type passes unchecked.
                if (payOption.getPayType() == 4
                        || payOption.getPayType() == 5
                        ) {
                    int amount = calculateFee(payOption);
                    if (PayConfigHelper
                            .getInstance(
                                    this)
                            .getHuajianPay(
                                    amount,
                                    payOption.getPayType()) != null) {
                        result.add(payOption);
                    }
                } else {
                    result.add(payOption);
                }
            }
        }
        return result;
    }

    private void createMenu() {
        // Rebuilt on each call; activities whose status is not 0 are left out.
        messageList = new ArrayList();
        if (orderInfo.getActivities() != null
                && !orderInfo.getActivities().isEmpty()) {
            for (Iterator iterator =
                 orderInfo.getActivities()
                         .iterator(); iterator
                    .hasNext(); ) {
                ActivityInfo2 activityInfo = (ActivityInfo2) iterator.next();
                if (activityInfo.status == 0) {
                    messageList.add(activityInfo);
                }
            }

        }
    }

    /**
     * 发送支付确认请求
     */
    public static void confirmPayment(PayActivity activity) {
        if (DateTimeFormatter.isNetworkAvailable(activity)) {
            AccountPayRequest request = new AccountPayRequest();
            // Sends the selected fee id with the order's transaction id, so both feeItem and
            // orderInfo must already be set.
            request.setFeeId(activity.feeItem.getFeeId());
            request.setTransId(activity.orderInfo.getTransId());
            request.setDefaultAccount();
            request.setDefaultFlag();

            PayRequestManager.getInstance().sendRequest(activity,
                    request,
                    new PayCallback(activity, activity,
                            ResourceHelper.getLocalizedString(
                                    "selrovan_pay_paying_confirm")));
        } else {
            // Without a network no request is sent; the alert's button is handled by
            // PayFailListener.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(ResourceHelper
                    .getLocalizedString("selrovan_pay_client_title"));
            builder.setIcon(ResourceHelper
                    .getLocalizedDrawable("selrovan_pay_title_icon"));
            builder.setMessage(ResourceHelper
                    .getLocalizedString("selrovan_pay_network_unconnent"));
            builder.setCancelable(false);
            builder.setNegativeButton(ResourceHelper
                            .getLocalizedString("selrovan_pay_btn_sure"),
                    new PayFailListener(activity));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    private int calculateFee(
            PayOption payOption) {
        int fee = 0;
        // The discount is a percentage applied with integer division. Type 0: totalAmount 599 and
        // discount 90 give 53910/100 = 539. Other types use price times quantity: 300, 2 and 80
        // give 480.
        if (feeItem.getFeeType() == 0) {
            fee = (totalAmount * payOption.getDiscount()) / 100;
        } else {
            fee = ((feeItem.getPrice() * quantity) * payOption
                    .getDiscount()) / 100;
        }
        return fee;
    }

    /**
     * <p>
     * 支付失败提示 Toast，退出插件并返回应用
     * </p>
     */
    private void showPayFail() {
        Toast.makeText(
                this,
                ResourceHelper.getLocalizedString("selrovan_pay_fail"),
                Toast.LENGTH_SHORT).show();
        // Result 0 marks failure; finishSuccess passes -1 for success.
        finishWithResult(0);
    }

    /**
     * 把支付结果返回给调用方
     *
     * @param result 返回的code
     */
    public final void finishWithResult(int result) {
        // Stored before finishing, so onDestroy reports this code.
        resultCode = result;
        String respKey = "";
        String modKey = "";
        try {
            respKey = keyPrefs
                    .getSecureString("AppRespKey", "");
            modKey = keyPrefs.getSecureString(
                    "AppModKey", "");
        } catch (Exception e) {
            respKey = "";
        }
        // Without both keys the caller gets result 0 and no extras, even when a success code was
        // passed in.
        if (TextUtils.isEmpty(respKey) || TextUtils.isEmpty(modKey)) {
            setResult(0);
            finish();
        } else {
            Intent intent = new Intent();
            // Signs exOrderNo joined to the code with '&'; order "A1" with success becomes
            // "A1&-1". The caller receives the code as the result together with the signvalue
            // extra.
            String code = DesProxy.sign(exOrderNo + "&" + result,
                    respKey, modKey);
            intent.putExtra("signvalue", code);
            intent.putExtra("resultinfo", "");

            setResult(result, intent);
            finish();
        }
    }

    /**
     * <p>
     * 同步或异步查询支付结果
     * </p>
     *
     * @param ifWait 当前支付方式是否等待同步结果
     */
    public final void queryPayResult2(
            boolean ifWait) {
        // Waits synchronously only when the order allows it (syncResp 1) and the pay type asks for
        // it; otherwise success is reported at once.
        boolean syncResp = orderInfo.syncResp == 1;
        Logger.log(TAG, "queryPayResult()", "start query payResult");
        Logger.log(TAG, "queryPayResult()",
                "all pay type is synchronous value: isSyncResp =" + syncResp
                        + "   every of pay type is synchronous value: ifWait = "
                        + ifWait);
        if (syncResp && ifWait) {
            // 同步
            TransIdRequest request = new TransIdRequest();
            request.transId = orderInfo.payOrderId;
            // Each synchronous query starts with 5 attempts; the request and overlay are stored on
            // payHandler before the delayed message 3 that uses them is sent 3 seconds later.
            queryAttempts = 5;
            PayQueryCallback queryCallback = new PayQueryCallback(
                    this, this, ResourceHelper
                    .getLocalizedString("selrovan_pay_querying_payresult")
            );
            payHandler.setCallback(request);
            payHandler.setOverlay(queryCallback);
            payHandler
                    .sendEmptyMessageDelayed(3, 3000L);

        } else {
            // 异步
            finishSuccess();
        }
    }

    public final String formatCoins(int coins) {
        // Same conversion as refreshBalance: 600 coins at rate 10 with one decimal give "60.0",
        // which then goes through PriceFormatter.stripTrailingZeros. No unit is appended here.
        float rate = Float.parseFloat(prefs.getString(
                "yingyongdou_rate", "10"));
        String decimal = prefs.getString("yingyongdou_decimal", "1");
        String coinStr = String.format("%1." + decimal + "f",
                coins / rate);

        if (coinStr.endsWith("0")) {
            coinStr = PriceFormatter.stripTrailingZeros(coinStr);
        }
        return coinStr;
    }

    /**
     * <p>
     * 提示支付成功并返回应用
     * </p>
     */
    public final void finishSuccess() {
        // The toast comes first because finishWithResult closes the activity.
        Toast.makeText(this, ResourceHelper
                .getLocalizedString("selrovan_pay_success"), Toast.LENGTH_SHORT).show();
        finishWithResult(-1);
    }

    public final void handleCpTips() {
        // Only the first CP tip is used. Without tips, a successful payment finishes at once.
        if (orderInfo.cpTipsCount > 0) {
            // A change of tip mode restarts both the shown count and the day marker.
            if (prefs.getInt("cptips_mode",
                    -1) != ((ItemSummary) orderInfo
                    .getCpTips().get(0)).mode) {
                prefs.putInt("cptips_count", 0);
                prefs.putString("cptips_time", "");
            }
            prefs.putInt("cptips_mode",
                    ((ItemSummary) orderInfo.getCpTips()
                            .get(0)).mode);
            // Mode 0 keeps no day marker, so its count never resets by day.
            if (((ItemSummary) orderInfo.getCpTips().get(0)).mode == 0) {
                prefs.putString("cptips_time", "");
                showCpTips();
            } else {
                String today = new SimpleDateFormat("yyyy-MM-dd")
                        .format(new Date());
                // Other modes reset the count on the first tip of each new day (yyyy-MM-dd).
                if (!today.equals(prefs.getString("cptips_time",
                        ""))) {
                    prefs.putInt("cptips_count", 0);
                    prefs.putString("cptips_time", today);
                }
                showCpTips();
            }
        } else {
            finishSuccess();
        }
    }

    private void showCpTips() {
        int tipsSeq = prefs.getInt("cptips_seq", -1);
        int tips_count = prefs.getInt("cptips_count", 0);

        // A tip with the same seq is shown until the count reaches its limit. With a limit of 2,
        // the first two successful payments show it and the third finishes directly. A new seq
        // restarts the count at 1.
        if (tipsSeq == ((ItemSummary) orderInfo.getCpTips().get(0)).seq) {
            if (tips_count >= ((ItemSummary) orderInfo.getCpTips()
                    .get(0)).count) {
                finishSuccess();
            } else {
                prefs.putInt("cptips_count", ++tips_count);
                // The dialog does not finish the activity here; its button is handled by
                // CancelClickListener.
                showErrorDialog(
                        ((ItemSummary) orderInfo.getCpTips().get(
                                0)).title,
                        ((ItemSummary) orderInfo.getCpTips().get(
                                0)).detail);
            }
        } else {
            prefs.putInt(
                    "cptips_seq",
                    ((ItemSummary) orderInfo.getCpTips().get(0)).seq);
            prefs.putInt("cptips_count", 1);
            showErrorDialog(((ItemSummary) orderInfo.getCpTips()
                    .get(0)).title, ((ItemSummary) orderInfo
                    .getCpTips().get(0)).detail);
        }
    }

    public static void showYingyongdouWarning(
            final PayActivity activity) {
        // Confirm goes to ExitConfirmListener and cancel to DialogCancelListener; the dialog
        // cannot be dismissed otherwise.
        new AlertDialog.Builder(activity)
                .setTitle(
                        ResourceHelper
                                .getLocalizedString("selrovan_pay_client_title"))
                .setIcon(
                        ResourceHelper
                                .getLocalizedDrawable("selrovan_pay_title_icon"))
                .setMessage(
                        ResourceHelper
                                .getLocalizedString("selrovan_pay_yingyongdou_warn"))
                .setCancelable(false)
                .setPositiveButton(
                        ResourceHelper
                                .getLocalizedString("selrovan_pay_btn_sure"),
                        new ExitConfirmListener(activity))
                .setNegativeButton(
                        ResourceHelper
                                .getLocalizedString("selrovan_pay_btn_cancel"),
                        new DialogCancelListener(activity)
                ).show();
    }

    public static void showYingyongdouDialog(final PayActivity activity) {
        // Amount and rate use the same preferences as formatCoins. With totalAmount 600 and rate
        // 10 the amount is "60.0", and the per-100 rate is 100/10, also "10.0"; both go through
        // stripTrailingZeros.
        float rate = Float.parseFloat(activity.prefs.getString(
                "yingyongdou_rate", "10"));
        String decimal = activity.prefs.getString("yingyongdou_decimal", "1");
        String unit = activity.prefs.getString("yingyongdou_unit", "豆");
        String amountStr = String.format("%1." + decimal + "f", activity.totalAmount
                / rate);
        if (amountStr.endsWith("0")) {
            amountStr = PriceFormatter.stripTrailingZeros(amountStr);
        }
        String rateStr = String.format("%1." + decimal + "f", 100.0f / rate);
        if (rateStr.endsWith("0")) {
            rateStr = PriceFormatter.stripTrailingZeros(rateStr);
        }

        // The localized template receives the amount, the unit, and the rate with the unit
        // appended.
        String message = String
                .format(ResourceHelper
                                .getLocalizedString("selrovan_pay_yingyongdou_paytip"),
                        amountStr, unit, rateStr + unit);

        // Final, so both button listeners get the same dialog to dismiss.
        final PayDialog dialog = new PayDialog(activity);
        View dlgView = ResourceHelper
                .inflateLayout(activity,
                        "selrovan_pay_yingyongdou_dlg");
        ImageView titleImage = (ImageView) dlgView
                .findViewById(ResourceHelper.getResourceId(activity,
                        "id", "selrovan_pay_title3"));

        // 重新设置图片
        titleImage.setImageDrawable(ResourceHelper
                .getLocalizedDrawable("selrovan_pay_title"));
        TextView tvMsg = (TextView) dlgView
                .findViewById(ResourceHelper.getResourceId(activity,
                        "id", "dlg_tip"));
        Button btnSure = (Button) dlgView.findViewById(ResourceHelper
                .getResourceId(activity, "id", "dlg_sure"));
        Button btnCancel = (Button) dlgView.findViewById(ResourceHelper
                .getResourceId(activity, "id", "dlg_cancel"));
        tvMsg.setText(message);
        btnSure.setOnClickListener(new DismissAndReturnListener(activity,
                dialog));
        btnCancel.setOnClickListener(new DismissDialogListener(activity,
                dialog));
        dialog.setContentView(dlgView);
        dialog.show();
    }

    /**
     * 启动付费的操作业务
     *
     * @param activity 当前付费的页面
     */
    public static void startPaying(PayActivity activity) {
        PayRequest2 request = new PayRequest2();

        // Needs orderInfo and feeItem set; the fee sent is totalAmount without any pay-option
        // discount.
        request.setTransId(activity.orderInfo.getTransId());
        request.setFeeId(activity.feeItem.getFeeId());
        request.setCpOrderId(activity.exOrderNo);
        request.setAcId(activity.accountId);
        request.setFee(activity.totalAmount);
        request.setPayAccountDefault();

        PayRequestManager.getInstance().sendRequest(activity, request,
                new PricingErrorCallback(activity, activity,
                        ResourceHelper
                                .getLocalizedString("selrovan_pay_paying")));
    }

    private void showErrorDialog(String title, String message) {

        // Icon and button text are passed as resource ids here, unlike the localized lookups used
        // elsewhere.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setIcon(
                        ResourceHelper.getResourceId(this, "drawable",
                                "selrovan_pay_title_icon"))
                .setMessage(message)
                .setNegativeButton(
                        ResourceHelper.getResourceId(this, "string",
                                "selrovan_pay_btn_sure"),
                        new CancelClickListener(this)).show();
    }

    public final void handlePayCallback(int result,
                                        boolean isCharge) {
        // The receiver is released before the result is handled, so a later registerNowPay can
        // register again.
        unregisterNowPay();
        handlePayResult(result, isCharge);
    }

    private void unregisterNowPay() {
        // Both checks are needed: the static flag may have been cleared by another instance while
        // payReceiver here is still null.
        if (receiverIdle == false && payReceiver != null) {
            unregisterReceiver(payReceiver);
            receiverIdle = true;
            Logger.log(TAG, "unregisterNowPay()",
                    "NowPay unregisterReceiver");
        }
    }

    private void handlePayResult(int result, boolean flag) {
        Logger.log(TAG, "dealwithPayCallBack()",
                "start dealwith Pay CallBack");
        Logger.log(TAG,
                "dealwithPayCallBack()",
                "isCharge = " + flag
                        + "   Pay CallBack Result = "
                        + result
                        + "(0:SUCCESS 99:User cancel  other:fail)");
        // flag true means a charge (top-up) result and false a payment result. 0 is success, 99 is
        // a user cancel that is only logged, and anything else is a failure.
        if (flag) {
            if (result == 0) {
                Logger.log(TAG, "dealwithPayCallBack()",
                        "charge success");
                // After a successful charge, the pay panel comes back and a charge query for the
                // new order is sent.
                backEnabled = true;
                mainLayout1.setVisibility(View.VISIBLE);
                mainLayout2.setVisibility(View.GONE);
                chargeOrder = ChargeHelper.orderNo;
                queryCharge();
            } else if (result == 99) {
                Logger.log(TAG, "dealwithPayCallBack()",
                        "user cancel charge");
            } else {
                Logger.log(TAG, "dealwithPayCallBack()",
                        "charge fail");
                Toast.makeText(
                        this,
                        ResourceHelper
                                .getLocalizedString("selrovan_pay_card_charge_fail"),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            if (result == 0) {
                Logger.log(TAG, "dealwithPayCallBack()",
                        "pay success");
                // A successful payment may still show a CP tip before it finishes.
                handleCpTips();
            } else if (result == 99) {
                Logger.log(TAG, "dealwithPayCallBack()",
                        "user cancel pay");
            } else {
                Logger.log(TAG, "dealwithPayCallBack()", "pay fail");
                showPayFail();
            }
        }
    }

    public static void sendPaymentRequest(PayActivity activity,
                                          PaymentRequest request, ProgressListener listener) {
        PayRequestManager.getInstance().sendRequest(activity, request,
                listener);
    }

    public static void sendTransIdRequest(
            PayActivity activity, TransIdRequest request,
            ProgressListener listener) {
        PayRequestManager.getInstance().sendRequest(activity, request,
                listener);
    }

    public static void refreshAccountInfo(
            PayActivity activity, int balance) {
        Logger.log(TAG, "freshAccountInfo()",
                "start fresh account info");
        Toast.makeText(
                activity,
                ResourceHelper
                        .getLocalizedString("selrovan_pay_card_charge_succ"),
                Toast.LENGTH_SHORT).show();
        // Every option is kept and only type 7 gets the new balance, so the pay options keep their
        // order. The balance line is refreshed only when options exist.
        if (activity.orderInfo != null) {
            ArrayList options = activity.orderInfo.getPayOptions();
            ArrayList updated = new ArrayList();
            if (options != null && !options.isEmpty()) {
                Iterator iterator = options.iterator();
                while (iterator.hasNext()) {
                    PayOption payOption = (PayOption) iterator.next();
                    if (7 == payOption.getPayType()) {
                        payOption.setBalance(balance);
                    }
                    updated.add(payOption);
                }

                activity.orderInfo.setPayOptions(updated);
                // 更新刷新的值
                activity.refreshBalance();
            }
        }
    }

    /**
     * <p>
     * 注册支付结果广播接收器
     * </p>
     */
    public final void registerNowPay(
            boolean asyResult) {
        // Registers at most once while the static flag says idle; the receiver gets this activity
        // and the asyResult flag.
        if (receiverIdle) {
            IntentFilter intentFilter = new IntentFilter(
                    "com.unionpay.uppay.payResult");
            payReceiver = new PayResultReceiver(
                    this, asyResult);
            registerReceiver(payReceiver, intentFilter);
            receiverIdle = false;
            Logger.log(TAG, "registerNowPay()", "NowPay registerReceiver");
        }
    }

    public final OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public final FeeInfo getFeeItem() {
        return feeItem;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Only request 888 with result 88888 and data is handled. The resultCode extra "1001"
        // becomes 99 (cancel), "0000" becomes 0 (success), and anything else becomes -1 (failure).
        if (data != null && 888 == requestCode) {
            if (88888 == resultCode) {
                String respCode = data.getStringExtra("resultCode");
                int result = -1;
                if (respCode.equals("1001")) {
                    // 用户取消操作
                    result = 99;
                } else if (respCode.equals("0000")) {
                    // 支付成功
                    result = 0;
                } else {
                    // 支付失败
                    result = -1;
                }
                // UmPayHandler.fixedAmount is passed as the charge flag, so it decides whether
                // this counts as a charge or a payment.
                handlePayResult(result, UmPayHandler.fixedAmount);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log(TAG, "onActivityResult()", "");
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Logger.log(TAG, "onConfigurationChanged()", "");
    }

    @Override
    protected void onCreate(Bundle savedState) {
        // The soft keyboard is kept hidden for this window; this is done before super.onCreate.
        getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                );
        super.onCreate(savedState);
        Logger.log(TAG, "onCreate()", "");
        AppEnv.getInstance().setActivity(this);

        // 记录进入支付中间件的流水号
        try {
            // Writes a fresh transaction flag to the trans_flag cache file; onDestroy reads it
            // back for its report. Failures are only logged.
            String transFlag = PriceFormatter.createTransFlag();
            ToolUtils.cleanFileFromCache("trans_flag", this);
            ToolUtils.writeFileFromCache(transFlag, "trans_flag", this);
        } catch (Exception e) {
            Logger.log(e.toString());
        }

        // Clears the static user state left by any earlier instance.
        active = false;
        userName = "";
        secretKey = "";
        KeyManager.getInstance().init(this);
        Intent intent = getIntent();
        prefs = new ConfigStore(this);
        keyPrefs = new ConfigStore(this,
                "selrovan_pay_tmpkeyfile");
        if (intent == null) {
            showPayFail();
            Logger.log(TAG, "onCreate()", "intent is null");
        } else {
            waresId = intent.getStringExtra("waresid");
            // The chargepoint, quantity, price and keyflag extras must be present and numeric,
            // because Integer.parseInt runs on them before the validation below.
            chargePoint = Integer.parseInt(intent
                    .getStringExtra("chargepoint"));
            quantity = Integer.parseInt(intent
                    .getStringExtra("quantity"));
            exOrderNo = intent.getStringExtra("exorderno");
            price = Integer
                    .parseInt(intent.getStringExtra("price"));
            signValue = intent.getStringExtra("signvalue");
            keyFlag = Integer.parseInt(intent.getStringExtra("keyflag"));
            accountId = intent.getStringExtra("acid");
            notifyUrl = intent.getStringExtra("notifyurl");
            // A missing account id becomes "", which remotePricing treats as not supplied.
            if (accountId == null) {
                accountId = "";
            }

            // 设置当前用户id
            AppEnv.getInstance().setAccountId(accountId);

            appUseSeq = intent.getStringExtra("appuseseq");
            AppEnv.getInstance().setAccountId(accountId);

            Logger.log(TAG, "onCreate()", "waresId:" + waresId);
            Logger.log(TAG, "onCreate()", "chargepoint:" + chargePoint);
            Logger.log(TAG, "onCreate()", "quantity:" + quantity);
            Logger.log(TAG, "onCreate()", "exorderno:" + exOrderNo);
            Logger.log(TAG, "onCreate()", "price:" + price);
            Logger.log(TAG, "onCreate()", "signValue:" + signValue);
            Logger.log(TAG, "onCreate()", "keyFlag:" + keyFlag);
            Logger.log(TAG, "onCreate()", "notifyUrl:" + notifyUrl);
            Logger.log(TAG, "onCreate()", "acid:" + accountId);
            Logger.log(TAG, "onCreate()", "appuseseq:" + appUseSeq);

            // A missing ware id, exorder number or sign, a chargepoint of 0 or a quantity of 0 or
            // less fails the payment before any pricing.
            if (TextUtils.isEmpty(waresId) || chargePoint == 0 || quantity <= 0
                    || TextUtils.isEmpty(exOrderNo)
                    || TextUtils.isEmpty(signValue)) {
                showPayFail();
                return;
            }
        }
        // 本地判断
        usedLocalPricing = localPricing();
        if (!usedLocalPricing) {
            if (DateTimeFormatter.isNetworkAvailable(this)) {
                loader = new StartTask(this);
                //获取支付版本
                String cachedVersion = this.prefs.getString("client_version", "");
                String versionLog = "client_version =" + SDK_CLIENT_VERSION
                        + " cache=" + cachedVersion;
                // A different stored client version wipes all prefs, including the fee caches
                // localPricing just read.
                if (!SDK_CLIENT_VERSION.equals(cachedVersion)) {
                    this.prefs.clear();
                }
                //开启多线程
                (new ResourceLoaderThread(this)).start();

                loader.init(new PayResultCallback(
                        this,
                        this, ResourceHelper
                        .getLocalizedString("selrovan_pay_networking")));
            } else {
                // 当为网络错误时弹出此对话框
                SimpleAlertDialog dialog =
                        new SimpleAlertDialog(
                                this,
                                "selrovan_pay_network_unconnent",
                                new PayDialogCancelListener(this)
                        );
                // Without a network the alert's cancel goes to PayDialogCancelListener.
                dialog.show4();
            }
        }

        Analytics.getInstance(this);
        // Analytics is reset and tagged with this order's charge point and ware before event 3 is
        // recorded.
        Analytics.reset();
        Analytics.getInstance(this).setChargePoint(chargePoint);
        Analytics.getInstance(this).setWaresId(waresId);
        Analytics.getInstance(this).record(3, "");
    }

    @Override
    protected Dialog onCreateDialog(int dialogType) {
        Dialog finalDialog = null;
        // A new PayDialog is created on every call and is the result for 1001 and for unknown ids.
        noPayDialog = new PayDialog(this);
        switch (dialogType) {
            case 1001:
                String motoOpposite = "";
                View dlgView = ResourceHelper.inflateLayout(this,
                        "selrovan_pay_no_pay");

                ImageView titleImage = (ImageView) dlgView
                        .findViewById(ResourceHelper.getResourceId(this, "id",
                                "selrovan_pay_title2"));

                // 重新设置图片
                titleImage.setImageDrawable(ResourceHelper
                        .getLocalizedDrawable("selrovan_pay_title"));
                TextView tvMsg = (TextView) dlgView.findViewById(ResourceHelper
                        .getResourceId(this, "id", "tv_msg"));
                // The cached cacheKey is formatted as the date and time shown for types 3 and 101.
                String dateTime = DateTimeFormatter.formatDate(this.cacheKey) + "  "
                        + DateTimeFormatter.formatTime(this.cacheKey);
                // The message depends on the locally cached fee type; types 6 and 100 append the
                // remaining count from feeCount.
                switch (feeType) {
                    case 3:
                        motoOpposite = ResourceHelper
                                .getLocalizedString("selrovan_pay_regular_time") + dateTime;
                        break;
                    case 4:
                        motoOpposite = ResourceHelper
                                .getLocalizedString("selrovan_pay_month");
                        break;
                    case 5:
                        motoOpposite = ResourceHelper
                                .getLocalizedString("selrovan_pay_own");
                        break;
                    case 6:
                        motoOpposite = ResourceHelper
                                .getLocalizedString("selrovan_pay_times")
                                + feeCount + "次。";
                        break;
                    case 8:
                        motoOpposite = ResourceHelper
                                .getLocalizedString("selrovan_pay_order_time");
                        break;
                    case 100:
                        motoOpposite = ResourceHelper
                                .getLocalizedString("selrovan_pay_try_times")
                                + feeCount + "次。";
                        break;
                    case 101:
                        motoOpposite = ResourceHelper
                                .getLocalizedString("selrovan_pay_try_time")
                                + dateTime;
                        break;
                    default:
                        break;
                }
                // Without a message the activity finishes with success, but the dialog is still
                // built below.
                if ("".equals(motoOpposite)) {
                    finishWithResult(-1);
                }
                tvMsg.setText(motoOpposite);

                this.noPayDialog.setDialogView(dlgView);
                Button button = (Button) dlgView.findViewById(ResourceHelper
                        .getResourceId(this, "id", "btn_sure"));
                CheckBox checkBox = (CheckBox) dlgView.findViewById(ResourceHelper.
                        getResourceId(this, "id", "rb_tip"));
                button.setOnClickListener(new PayTipCheckListener(this, checkBox));
            // Case 1001 continues into this code, so the exit key listener is attached and
            // noPayDialog is returned for it as well.
            default:
                if (noPayDialog != null) {
                    noPayDialog.setOnKeyListener(new PayExitKeyListener(this));
                }
                finalDialog = noPayDialog;
                break;
            case 1004:
                // Non-cancelable progress shown while a card charge runs.
                ProgressDialog progressDialog = new ProgressDialog(this);
                finalDialog = progressDialog;
                progressDialog.setCancelable(false);
                progressDialog
                        .setMessage(ResourceHelper
                                .getLocalizedString("selrovan_pay_card_charging"));
                break;
            case 1005:
                // Positive goes to PayQueryDelayListener and negative to PayDialogNoopListener.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(ResourceHelper
                        .getLocalizedString("selrovan_pay_client_title")).setIcon(
                        ResourceHelper
                                .getLocalizedDrawable("selrovan_pay_title_icon")
                ).setCancelable(false).setMessage(
                        ResourceHelper
                                .getLocalizedString("selrovan_pay_card_charge_no_status")
                ).setPositiveButton(
                        ResourceHelper
                                .getLocalizedString("selrovan_pay_btn_now"),
                        new PayQueryDelayListener(this)
                ).setNegativeButton(
                        ResourceHelper
                                .getLocalizedString("selrovan_pay_wait_query"),
                        new PayDialogNoopListener(this)
                );
                finalDialog = builder.create();
                break;
        }
        return finalDialog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Logger.log(TAG, "onDestroy()", "");

        // Releases the pay result receiver, so the static flag cannot stay set after this instance
        // is gone.
        unregisterNowPay();

        if (needsCleanup) {
            Analytics.getInstance(this).flush();
        }

        if (loader != null) {
            loader.endSession();
            cachedUrl = "";
        }

        // Reports the session only when resources were downloaded or confirmed (state 1).
        if (AppEnv.downloadState == 1) {
            int result = resultCode;
            ChargeRequest2 request = new ChargeRequest2();

            request.transSeq = ToolUtils.readFileFromCache(this, "trans_flag");
            request.appUseSeq = appUseSeq;
            request.waresId = waresId;
            request.chargePoint = chargePoint;
            request.channelId = accountId;
            // The sign is a digest of chargePoint, appUseSeq and transSeq concatenated in that
            // order; it is also kept in orderSign.
            request.sign = DesProxy.digest(request.chargePoint
                    + request.appUseSeq + request.transSeq);
            orderSign = request.sign;

            // Only -1, the success code of finishWithResult, is reported as "0".
            if (result == -1) {
                request.result = "0";
            } else {
                request.result = "1";
            }

            // Local pricing reports localAuth 1 without order details. Otherwise the transaction
            // id, fee type, amount and deductPoints are added, but only when the order had a
            // transaction id.
            if (usedLocalPricing) {
                request.localAuth = 1;
            } else {
                request.localAuth = 0;
                String transId = null;
                if (orderInfo != null) {
                    transId = orderInfo.getTransId();
                }

                if (!TextUtils.isEmpty(transId)) {
                    request.transId = transId;
                    request.authType = 1;
                    request.feeType = feeItem.feeType;
                    request.money = totalAmount;
                    request.payType = deductPoints;
                } else {
                    request.authType = 0;
                }
            }

            NotifyUploader.upload(this,
                    request);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only the first back press, and only while backEnabled, opens the exit dialog and is
        // consumed; every other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0 && backEnabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(ResourceHelper
                    .getLocalizedString("selrovan_pay_client_title")).setIcon(
                    ResourceHelper
                            .getLocalizedDrawable("selrovan_pay_title_icon")
            ).setMessage(ResourceHelper
                    .getLocalizedString("selrovan_pay_is_exit")).
                    setCancelable(false).setPositiveButton
                    (ResourceHelper
                            .getLocalizedString("selrovan_pay_btn_sure"),
                            new ResetPayListener(this)).setNegativeButton(
                    ResourceHelper
                            .getLocalizedString("selrovan_pay_btn_cancel"),
                    new CancelDialogListener(this)
            ).show();
            handled = true;
        }

        return handled;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.log(TAG, "onPause()", "");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.log(TAG, "onRestart()", "");
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        Logger.log(TAG, "onRestoreInstanceState()", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.log(TAG, "onSaveInstanceState()", "");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.log(TAG, "onStart()", "");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.log(TAG, "onStop()", "");
    }
}
