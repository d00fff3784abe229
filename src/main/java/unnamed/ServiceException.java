/*
 * Checked exception whose only state is the message passed on to Exception.
 */
package unnamed;

/** The platform could not serve a request, e.g. no application opens the URL. */
public class ServiceException extends Exception {
	public ServiceException(String message) {
		super(message);
	}
}
