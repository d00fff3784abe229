package unnamed;

/**
 * The reply to PassportTokenRequest: only the envelope's fields.
 */
public final class PassportTokenResponse extends BaseResponse {
}
