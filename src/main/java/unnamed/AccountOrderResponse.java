package unnamed;

/**
 * The reply to AccountOrderRequest: only the envelope's fields.
 */
public final class AccountOrderResponse extends BaseResponse {
}
