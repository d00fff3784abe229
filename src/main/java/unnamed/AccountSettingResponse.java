package unnamed;

/**
 * The reply to AccountSettingRequest: only the envelope's fields.
 */
public final class AccountSettingResponse extends BaseResponse {
}
