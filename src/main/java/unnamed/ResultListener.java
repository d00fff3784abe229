/*
 * Listener for a sent request, with a start hook and a hook that receives the BaseResponse.
 */
package unnamed;

public interface ResultListener {
   void onStart();

   void onResult(BaseResponse response);
}
