/*
 * Completion callback with two hooks: onDone signals that the flow has ended, and onResponse
 * delivers a BaseResponse result.
 */
package unnamed;

public interface PayCallback2 {
   void onDone();

   void onResponse(BaseResponse response);
}
