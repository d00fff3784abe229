package unnamed;

/**
 * The reply to AccountPayRequest (command 516): only the envelope's fields.
 */
public final class AccountPayResponse extends BaseResponse {
}
