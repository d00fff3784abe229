package unnamed;

/**
 * The reply to AccountNoticeRequest: only the envelope's fields.
 */
public final class AccountNoticeResponse extends BaseResponse {
}
