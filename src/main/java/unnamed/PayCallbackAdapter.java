/*
 * Listener that does nothing on start and, on any result, clears the shared PayActivity.secretKey
 * used to sign and verify requests.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class PayCallbackAdapter
  implements ResultListener
{
  final StartTask owner;

  PayCallbackAdapter(StartTask owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onStart()
  {
  }

  @Override
  public final void onResult(BaseResponse response)
  {
    PayActivity.secretKey = null;
  }
}
