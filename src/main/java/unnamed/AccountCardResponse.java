package unnamed;

/**
 * The reply to AccountCardRequest: only the envelope's fields.
 */
public final class AccountCardResponse extends BaseResponse {
}
