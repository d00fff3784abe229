package unnamed;

/**
 * The reply to ChargeResultRequest: only the envelope's fields.
 */
public final class ChargeResultResponse extends BaseResponse {
}
