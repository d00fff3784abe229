/*
 * Stores the entered text, even when it is null or empty, as the search view's city name.
 */
package unnamed;

import com.lorlevo.map.view.SearchView;

public class SearchTextCallback implements TextInputListener {

	final SearchView view;

	public SearchTextCallback(SearchView view) {
		this.view = view;
	}

	@Override
	public void onTextEntered(String text) {  
		SearchView.setCityName(view, text); 
	}
}
