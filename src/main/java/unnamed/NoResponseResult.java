/*
 * Marker response that is given code -1 when the transport returned nothing.
 */
package unnamed;

final class NoResponseResult extends BaseResponse
{
  final PayRequestTask task;

  NoResponseResult(PayRequestTask task)
  {
    this.task = task;
  }
}
