package unnamed;

/**
 * The reply to AccountQueryRequest: only the envelope's fields.
 */
public final class AccountQueryResponse extends BaseResponse {
}
