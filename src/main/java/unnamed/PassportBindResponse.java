package unnamed;

/**
 * The reply to PassportBindRequest: only the envelope's fields.
 */
public final class PassportBindResponse extends BaseResponse {
}
