/*
 * Callback interface with one method that receives a BuffData result.
 */
package unnamed;

public interface ResultCallback {
	public void onResult(BuffData data);
}
