package unnamed;

/**
 * The reply to PassportUpdateRequest: only the envelope's fields.
 */
public final class PassportUpdateResponse extends BaseResponse {
}
