/*
 * Marker response that is given code 996 when a reply's signature does not verify.
 */
package unnamed;

final class SignatureErrorResult extends BaseResponse
{
  final PayRequestTask task;

  SignatureErrorResult(PayRequestTask task)
  {
    this.task = task;
  }
}
