/*
 * Plain holder whose code starts at -1, whose data and error message start null, and whose type
 * and flags start at 0.
 */
package unnamed;

final class ResponseData
{
  public String data;
  public int code;
  public String errorMessage;
  public int type;
  public int flags;

  ResponseData()
  {
    this.data = null;
    this.code = -1;
    this.errorMessage = null;
  }
}
