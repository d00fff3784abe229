package unnamed;

/**
 * The reply to AccountBalanceRequest: only the envelope's fields.
 */
public final class AccountBalanceResponse extends BaseResponse {
}
