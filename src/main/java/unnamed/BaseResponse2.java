/*
 * Serializable base that holds a numeric result code and a message for response types.
 */
package unnamed;

import java.io.Serializable;

public abstract class BaseResponse2
  implements Serializable
{
  public int resultCode;
  public String resultMessage;
}
