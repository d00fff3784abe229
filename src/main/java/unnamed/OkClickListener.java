/*
 * Error-dialog button handler that delivers the task's current response, whatever its result code,
 * to the request's listener.
 */
package unnamed;

import android.content.DialogInterface;

final class OkClickListener
  implements DialogInterface.OnClickListener
{
  final PayRequestTask task;

  OkClickListener(PayRequestTask task)
  {
    this.task = task;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.task.request.listener.onResult(this.task.request.response);
  }
}
