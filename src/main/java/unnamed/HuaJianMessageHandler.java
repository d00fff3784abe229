/*
 * Delivers the polling ticks for the SMS send status. A message with what 1 runs
 * HuaJianPayHandler.checkFirstSmsSendStatus, which may post another what 1 after 500 ms. All other
 * messages are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class HuaJianMessageHandler extends Handler {
    final HuaJianPayHandler handler;

    HuaJianMessageHandler(HuaJianPayHandler huaJianPayHandler) {
        this.handler = huaJianPayHandler;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                HuaJianPayHandler.checkFirstSmsSendStatus(this.handler);
                return;
            default:
                return;
        }
    }
}
