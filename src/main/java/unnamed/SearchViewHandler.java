/*
 * Handles a search response by first closing the current screen. A success with a result closes
 * one more screen and scrolls the map by the result's x and y. With no result it shows the
 * not-found text with ${name} replaced, and on failure it shows the error.
 */
package unnamed;

import com.lorlevo.map.view.SearchView;
import com.lorlevo.view.InfoDialogView;

public class SearchViewHandler extends EventListener {

	final SearchView view;

	public SearchViewHandler(SearchView view) {
		super();
		this.view = view;
	}

	@Override 
	public void onSearchResult(final SearchResponse e) { 
		this.view.getNavigator().close(this.view.getNavigator().getCurrent());
		if (e.get_ok() == 1) {
			if (e.getResult() != null) { 
				// Second close, made only when a result exists.
				this.view.getNavigator().close(this.view.getNavigator().getCurrent());
				SearchView.getMap(view).scrollBy(e.getResult().getX(), e.getResult().getY());
			}
			else {
				String message = StringUtil.replace(SearchView.getNotFoundText(view), "${name}", SearchView.getCityName(view));
				this.view.getNavigator().push(new InfoDialogView(message));
			}					
		}
		else {
			this.view.getNavigator().push(new InfoDialogView(e.get_errorMsg()));
		}
	}
}
