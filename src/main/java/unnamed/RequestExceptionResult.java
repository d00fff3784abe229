/*
 * Marker response that is given code -1 when an unexpected exception ended the request.
 */
package unnamed;

final class RequestExceptionResult extends BaseResponse
{
  final PayRequestTask task;

  RequestExceptionResult(PayRequestTask task)
  {
    this.task = task;
  }
}
