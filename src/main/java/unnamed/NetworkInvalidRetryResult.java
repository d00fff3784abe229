/*
 * Marker response that is given code -2 after the no-network dialog is confirmed.
 */
package unnamed;

final class NetworkInvalidRetryResult extends BaseResponse
{
  final NetworkInvalidClickListener owner;

  NetworkInvalidRetryResult(NetworkInvalidClickListener owner)
  {
    this.owner = owner;
  }
}
