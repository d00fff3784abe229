package unnamed;

/**
 * The reply to ChargeCardRequest: only the envelope's fields.
 */
public final class ChargeCardResponse extends BaseResponse {
}
