/*
 * Marker response with no behavior of its own; PayRequestTask gives it code -2 when offline.
 */
package unnamed;

final class NetworkInvalidResult extends BaseResponse
{
  final PayRequestTask task;

  NetworkInvalidResult(PayRequestTask task)
  {
    this.task = task;
  }
}
