package unnamed;

/**
 * The reply to AccountInfoRequest: only the envelope's fields.
 */
public final class AccountInfoResponse extends BaseResponse {
}
