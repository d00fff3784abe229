/*
 * Parses the entered text as the search X coordinate. Null or empty text changes nothing, and
 * non-numeric text makes Integer.parseInt throw NumberFormatException.
 */
package unnamed;

import com.lorlevo.map.view.SearchView;

public class SearchCityIdCallback implements TextInputListener {
	
	final SearchView view;

	public SearchCityIdCallback(SearchView view){
		this.view = view;
	}
	
	@Override
	public void onTextEntered(String text){
		if ((text != null) && (text.length() > 0))
			SearchView.setCoordX(this.view, Integer.parseInt(text));
	}   
}
