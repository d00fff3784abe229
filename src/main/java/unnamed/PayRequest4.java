/*
 * Groups one request's context, path, payload, expected reply and listener into a single object.
 * Every field is fixed at construction except response, which can be replaced later.
 */
package unnamed;

import android.content.Context;

/**
 * One request in flight: where it goes, what it sends, the reply it fills and who hears of it.
 */
final class PayRequest4 {
    final Context context;
    final String path;
    final JsonRequestBase payload;
    BaseResponse response;
    final ResultListener listener;

    PayRequest4(Context context, String path, JsonRequestBase payload, BaseResponse response, ResultListener listener) {
        this.context = context;
        this.path = path;
        this.payload = payload;
        this.response = response;
        this.listener = listener;
    }
}
