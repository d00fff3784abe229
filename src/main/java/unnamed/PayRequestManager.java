/*
 * Single entry point that turns a typed request into an asynchronous PayRequestTask. Each
 * sendRequest overload stamps a request id from a wrapping counter and usually copies the shared
 * PayActivity.cachedUrl into the request. It then chooses the server path (passport, charge or
 * account) and an empty response object of the matching type, and starts the task, which fills
 * that response and calls the listener. The cache and tmpKeyCache stores are shared with
 * PayRequestTask, which reads and replaces them.
 */
package unnamed;

import android.content.Context;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

import java.util.concurrent.atomic.AtomicInteger;

public final class PayRequestManager
{
    /**
     * Shared by every caller through nextRequestId(); starts at 1.
     */
    private static AtomicInteger requestId = new AtomicInteger(1);
    /**
     * Created eagerly, so getInstance() always returns this same object.
     */
    private static PayRequestManager instance = new PayRequestManager();
    
    /**
     * Created lazily by PayRequestTask only for command 1 requests; null until then.
     */
    ConfigStore cache = null;
    /**
     * Replaced with a new store for the given context by most overloads, and again by every
     * PayRequestTask constructor.
     */
    ConfigStore tmpKeyCache = null;
    
    private PayRequestManager()
    {
    }
    
    public static synchronized PayRequestManager getInstance()
    {
        return instance;
    }
    
    /**
     * Yields ids 1 to 10000 in turn. When 10000 is returned the counter becomes 10001, and the
     * next call resets it and returns 1; a value at or below zero also restarts at 1. Synchronized
     * so the check and the reset cannot interleave between callers.
     */
    private static synchronized int nextRequestId()
    {
        if (requestId.get() > 10000 || requestId.get() <= 0) {
            requestId.set(1);
        }
        return requestId.getAndIncrement();
    }
    
    /**
     * Route for the requests without an overload of their own: the command id picks the path
     * (below 256 and from 768 "passport", below 512 "charge", else "account") and the reply.
     */
    public final void sendRequest(Context context, JsonRequestBase request,
            ResultListener listener)
    {
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        int id = request.commandId;
        // Worked examples: command 200 maps to passport, 300 to charge, 600 to account, and 800 to
        // passport again.
        String path = (id < 256 || id >= 768) ? "passport" : (id < 512 ? "charge" : "account");
        // AsyncTask.execute is called with no parameters, and PayRequestTask ignores them; it must
        // be called on the main thread.
        new PayRequestTask(this, new PayRequest4(
                context, path, request, replyFor(id),
                listener)).execute(new Void[0]);
    }
    
    /**
     * Picks the empty response the task will parse the reply into; unlisted ids, such as 5 or 300,
     * get a plain BaseResponse. Here command 260 yields ChargeOrderResponse, whereas the
     * ChargeOrderRequest overload uses OrderInfo.
     */
    private static BaseResponse replyFor(int commandId)
    {
        switch (commandId) {
            case 4: return new UserRegisterResponse();
            case 6: return new ActivateResponse();
            case 260: return new ChargeOrderResponse();
            case 261: return new HuajianResponse();
            case 262: return new TenPayResult();
            case 263: return new UmPayResult();
            case 264: return new PayPluginResponse();
            case 272: return new ChargeQueryResponse();
            default: return new BaseResponse();
        }
    }
    
    /**
     * Unlike most overloads, this one leaves cachedUrl untouched and does not create tmpKeyCache
     * itself.
     */
    public final void sendRequest(Context context, PassportInitRequest request,
            ResultListener listener)
    {
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(context,
                "passport", request, new PassportInitResponse(),
                listener)).execute(new Void[0]);
    }
    
    /**
     * Common sequence: a fresh tmpKeyCache for this context, the shared cachedUrl, a new request
     * id, then the task on the account path.
     */
    public final void sendRequest(Context context, AccountInfoRequest request,
            ResultListener listener)
    {
     
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "account", request, new AccountInfoResponse(),
                listener)).execute(new Void[0]);
    }
    
    public final void sendRequest(Context context, PassportInfoRequest request,
            ResultListener listener)
    {
       
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "passport", request, new PassportInfoResponse(),
                listener)).execute(new Void[0]);
    }
    
    /**
     * If PayActivity.cachedUrl is null or empty, the method returns before starting a task, so the
     * listener receives neither onStart nor onResult.
     */
    public final void sendRequest(Context context, PassportTokenRequest request,
            ResultListener listener)
    {
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.requestId = nextRequestId();
        request.cachedUrl=PayActivity.cachedUrl;
        if(request.cachedUrl ==null||"".equals( request.cachedUrl)){
            return;
        }
        new PayRequestTask(this, new PayRequest4(
                context, "passport", request, new PassportTokenResponse(),
                listener)).execute(new Void[0]);
    }

    public final void sendRequest(Context context, AccountBalanceRequest request,
            ResultListener listener)
    {
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "account", request, new AccountBalanceResponse(),
                listener)).execute(new Void[0]);
    }
    
    /**
     * Charge orders are parsed into OrderInfo rather than into a Response type.
     */
    public final void sendRequest(Context context, ChargeOrderRequest request,
            ResultListener listener)
    {
     
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "charge", request, new OrderInfo(),
                listener)).execute(new Void[0]);
    }
    
    public final void sendRequest(Context context, AccountRecordRequest request,
            ResultListener listener)
    {
        
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "account", request, new AccountRecordResponse(),
                listener)).execute(new Void[0]);
    }
    
    /**
     * Login requests get no cachedUrl copied into them.
     */
    public final void sendRequest(Context context, LoginRequest request,
            ResultListener listener)
    {
       
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "passport", request, new LoginResponse(),
                listener)).execute(new Void[0]);
    }
    
    /**
     * Config and notice requests skip creating tmpKeyCache here; the task constructor still
     * creates one.
     */
    public final void sendRequest(Context context, AccountConfigRequest request,
            ResultListener listener)
    {
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "account", request, new AccountConfigResponse(),
                listener)).execute(new Void[0]);
    }
    
    public final void sendRequest(Context context, AccountNoticeRequest request,
            ResultListener listener)
    {
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "account", request, new AccountNoticeResponse(),
                listener)).execute(new Void[0]);
    }
    
    /**
     * Charge queries go to the charge path with ChargeQueryResponse, the same pairing the generic
     * overload gives command 272.
     */
    public final void sendRequest(Context context, ChargeQueryRequest request,
            ResultListener listener)
    {
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "charge", request, new ChargeQueryResponse(),
                listener)).execute(new Void[0]);
    }
    
    /**
     * Sets the flag to the string 0 on every account payment before it is sent.
     */
    public final void sendRequest(Context context, AccountPayRequest request,
            ResultListener listener)
    {
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        request.setFlag("0");
        new PayRequestTask(this, new PayRequest4(
                context, "account", request, new AccountPayResponse(),
                listener)).execute(new Void[0]);
    }
    
    
    public final void sendRequest(Context context, ChargeCardRequest request,
            ResultListener listener)
    {
       
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "charge", request, new ChargeCardResponse(),
                listener)).execute(new Void[0]);
    }
    
    public final void sendRequest(Context context, AccountOrderRequest request,
            ResultListener listener)
    {
        
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "account", request, new AccountOrderResponse(),
                listener)).execute(new Void[0]);
    }
    
    
    public final void sendRequest(Context context, ChargeResultRequest request,
            ResultListener listener)
    {
     
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "charge", request, new ChargeResultResponse(),
                listener)).execute(new Void[0]);
    }
    
    
    public final void sendRequest(Context context, AccountQueryRequest request,
            ResultListener listener)
    {
        
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "account", request, new AccountQueryResponse(),
                listener)).execute(new Void[0]);
    }
    
    public final void sendRequest(Context context, AccountCardRequest request,
            ResultListener listener)
    {
       
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "account", request, new AccountCardResponse(),
                listener)).execute(new Void[0]);
    }
    
    public final void sendRequest(Context context, PassportBindRequest request,
            ResultListener listener)
    {
        
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "passport", request, new PassportBindResponse(),
                listener)).execute(new Void[0]);
        
    }
    
    
    
    public final void sendRequest(Context context, PassportUpdateRequest request,
            ResultListener listener)
    {
        
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "passport", request, new PassportUpdateResponse(),
                listener)).execute(new Void[0]);
    }
    
    public final void sendRequest(Context context, PassportVerifyRequest request,
            ResultListener listener)
    {
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "passport", request, new PassportVerifyResponse(),
                listener)).execute(new Void[0]);
    }
    
    public final void sendRequest(Context context, AccountSettingRequest request,
            ResultListener listener)
    {
       
        tmpKeyCache = new ConfigStore(context,
                "selrovan_pay_tmpkeyfile");
        
        request.setCachedUrl(PayActivity.cachedUrl);
        request.setRequestId(nextRequestId());
        new PayRequestTask(this, new PayRequest4(
                context, "account", request, new AccountSettingResponse(),
                listener)).execute(new Void[0]);
    }
}
