/*
 * BaseResponse subtype that adds no behavior and only keeps a reference to the
 * SessionResultCallback that created it.
 */
package unnamed;

final class CallbackResult extends BaseResponse
{
  final SessionResultCallback owner;

  CallbackResult(SessionResultCallback owner)
  {
    this.owner = owner;
  }
}
