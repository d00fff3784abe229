/*
 * Request carrying one transaction id, serialized as a JSON object with the single key "TransID".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransIdRequest extends JsonRequestBase
{
  public String transId;

  public TransIdRequest()
  {
    // Fixed at construction; toJson adds only the transaction id.
    this.commandId = 272;
  }

  @Override
  public final JSONObject toJson()
    throws JSONException
  {
    JSONObject json = new JSONObject();
    json.put("TransID", this.transId);
    return json;
  }
}
