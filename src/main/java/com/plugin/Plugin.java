/*
 * Base class for a payment and account platform adapter in which every hook has a no-op or fixed
 * default. A subclass overrides only what its platform supports and must implement init, login and
 * the ten-argument pay that takes two ints after the description. Callers query the boolean have,
 * is and support methods to decide which screens and flows to show. A null from a getter means the
 * plugin supplies nothing. Outcomes of asynchronous operations come back through the
 * PluginCallBack passed in.
 */
package com.plugin;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import java.io.InputStream;

public abstract class Plugin {
  
  /**
   * These are card type codes. Telecom is 1 and Unicom is 2, so their numeric order differs from
   * the order in which they are declared.
   */
  public static final int CARD_MOBILE = 0;

  public static final int CARD_UNICOM = 2;

  public static final int CARD_TELECOM = 1;
  
  // 成功提示语
  protected final String successTip = "充值申请提交成功，充值结果将以邮件方式通知您，请留意相关的邮件";
  // 失败提示语
  protected final String failTip = "充值申请提交失败，请重新再试";
  // 异常提示语
  protected final String errorTip = "充值失败，系统错误";
  
  public void initmm() {}

  public void init(boolean screenVertical, String gameName, String cpCode,
      String verCode, String packagePrefix, int chargeRule) {}

  public abstract void init(PluginCallBack back);

  public void onConstructor() {}

  public void onConfigurationChanged(Configuration newConfig) {}

  public void onActivityResult(int requestCode, int resultCode, Intent data) {}

  public void onStart() {}

  public void onStop() {}

  public void onResume() {}

  public void onDestroy() {}

  public void onPause() {}

  public boolean isNeedToHideOtherPay() {
    return false;
  }

  public boolean isNeedPromoteCode() {
    return false;
  }

  public void registerSuccessReport() {}

  public boolean registerSuccessReport(String email, String promoteCode) {
    return false;
  }

  /**
   * The getters from here on default to null, so callers must handle a plugin that supplies no
   * server, logo, icon or text.
   */
  public String getServerIp() {
    return null;
  }
  
  /**
   * Every minimum and maximum defaults to 0; a subclass that enforces account or password lengths
   * overrides the pair it uses.
   */
  public int getLoginAccountMin(){
    return 0;
  }
  
  public int getLoginAccountMax(){
    return 0;
  }
  
  public int getRegisterAccountMin(){
    return 0;
  }
  
  public int getRegisterAccountMax(){
    return 0;
  }
  
  public int getLoginPasswordMin(){
    return 0;
  }
  
  public int getLoginPasswordMax(){
    return 0;
  }
  
  public int getRegisterPasswordMin(){
    return 0;
  }
  
  public int getRegisterPasswordMax(){
    return 0;
  }

  public void doActiveReport(String app) {}

  public void doPromoteReport(String app) {}

  public String getCSInfo() {
    return null;
  }

  /**
   * This default pairs with needPackageTreaty returning false, so a subclass that packs data
   * overrides both.
   */
  public byte[] toPackageTreaty(byte[] paramArrayOfByte) {
    return null;
  }

  public boolean needPackageTreaty() {
    return false;
  }

  public String getQuitURL() {
    return null;
  }

  public String getQuitDes() {
    return null;
  }

  public InputStream getSlashLogo() {
    return null;
  }

  public String getSlashLogoName() {
    return null;
  }
  
  /**
   * 获取平台游戏logo
   */
  public InputStream getGameLogo(){
    return null;
  }
  
  
  /**
   * 覆盖命令中心logo
   */
  public InputStream getSNSLogo(){
    return null;
  }
  
  /**
   * 获取SNS命令中心logo名
   */
  public String getSNSLogoName(){
    return null;
  }

  public InputStream getAboutIcon() {
    return null;
  }

  public String getAboutText() {
    return null;
  }

  public InputStream getHelpIcon() {
    return null;
  }

  public String getHelpText() {
    return null;
  }

  public InputStream getMoreMenuIcon() {
    return null;
  }

  public String getMoreMenuText() {
    return null;
  }

  public boolean haveAboutMenu() {
    return false;
  }

  public boolean haveHelpMenu() {
    return false;
  }

  public boolean haveMoreMenu() {
    return false;
  }

  public boolean haveExitCallback() {
    return false;
  }

  public void exit() {};

  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return false;
  }

  public boolean haveQuitView() {
    return false;
  }

  public String getGameAbout() {
    return null;
  }
  
  public String getGameAbout(String code){
    return null;
  }

  public String getGameHelp() {
    return null;
  }

  /**
   * logo界面
   *  
   * true：显示
   * false：隐藏
   */
  public boolean haveLogoView(){
  	// Unlike most flags here, the logo and sound-setting screens default to shown.
  	return true;
  }
  /**
   * 音效设置界面
   */
  public boolean haveSoundSettingView(){
  	return true;
  }
  
  public boolean checkBlank(String text) {
    return false;
  }
  
  /**
   * Switching accounts, accounts themselves, the login view, voice and mobile binding default to
   * supported; the remaining flags default to not supported.
   */
  public boolean isSupportSwitchAccount() {
    return true;
  }

  /**
   * Subclasses must implement login and report its outcome through back.
   */
  public abstract void login(PluginCallBack back);
  
  public void logout(){}
  
  public boolean isSupportAccount() {
    return true;
  }
  
  public boolean isInitJodoPay() {
    return false;
  }

  public boolean isToPlatRegister(){
    return false;
  }

  public String platfastRegisterAction(){
    return "";
  }

  /**
   * This reports no update through back at once, so a plugin without its own check never leaves a
   * caller waiting on this callback.
   */
  public void versionCheck(VersionCheckCallBack back) {
    back.noUpdate();
  }
  
  /**
   * Does nothing by default, so back is never called unless a subclass overrides this.
   */
  public void getAccessToken(PluginCallBack back){
    
  }

  /**
   * This is the only payment entry that subclasses must implement; the other pay and payBy methods
   * are optional and default to doing nothing.
   */
  public abstract void pay(String orderNo, String productName,
      String productDescription, int price, int paymentChannel,
      String callbackInfo, String signType, String signData,
      String paymentType, PluginCallBack back);

  public void payByCard(int cardType, String cardNo, String cardPwd,
      String orderNo, String productName, String productDescription,
      int price, int extra1, String extra2, String extra3, String extra4,
      String extra5, PluginCallBack back) {}

  /**
   * This is an overload that differs from the abstract pay in its parameter types. By default it
   * returns without calling back.
   */
  public void pay(String orderNo, String productName,
      String productDescription, String extra2, int extra3, int price,
      String callbackInfo, String signType, String paymentType,
      PluginCallBack back) {}

  public void payByAlipay(String orderNo, String productName,
      String productDescription, int price, int extra1, String extra2,
      String extra3, String extra4, String extra5, PluginCallBack back) {}

  /**
   * Unlike the other optional payment overloads, this one reports failure with a null argument
   * instead of staying silent.
   */
  public void pay(String orderNo, String productName,
      String productDescription, String callbackInfo, PluginCallBack back) {
    back.fail(null);
  }
  
  public void payByUnion(String orderNo, String productName,
      String productDescription, int price, int extra1, String extra2,
      String extra3, String extra4, String extra5, PluginCallBack back){}

  public void unregister(String account) {}

  public boolean isSupportVersionCheck() {
    return false;
  }
  
  public boolean isSupportSNS() {
    return false;
  }

	public void setGameSDKDate(String appConfig, String data) {}

  public void register(String account){}
  public void toSNS(){}
  public void toPlatLogin(String account, String password, PluginCallBack back){}
  
  public String getIMEI() {
    return null;
  }
  
  public void payBySms(String orderNo, String productName,
			String productDescription, PluginCallBack callback) {}
  
  public boolean isSupportLoginView(){
  	return true;
  }
  
  public boolean isSupportNewOldAccount(){
		return false;
	}
  
  public boolean isShowLogoInSoundSettingView() {
		return false;
	}
  
  public boolean isSupportVoice(){
		return true;
	}

	public void toFacebooklogin(PluginCallBack pluginCallBack) {}

  public  void 	setVnPay(boolean z) {};

  public 	boolean 	haveMobileBind() {
		 return true;
	}

  /**
   * Stores nothing by default; isNeedReceiveCallBack returning false tells callers that this
   * plugin does not use the callback.
   */
  public void setReceiveCallBack(ReceiveCallBack plugincallback) {}  
  
  public boolean isNeedReceiveCallBack(){
		return false;
	}

  public void setLogout(LogoutCallBack logoutCallBack) {}
  
  public boolean isSpecifyServer() {
		return false;
	}
}
