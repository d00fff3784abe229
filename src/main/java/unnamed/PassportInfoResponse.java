package unnamed;

/**
 * The reply to PassportInfoRequest: only the envelope's fields.
 */
public final class PassportInfoResponse extends BaseResponse {
}
