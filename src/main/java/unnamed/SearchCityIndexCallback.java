/*
 * Parses the entered text as the search Y coordinate. Null or empty text is ignored, and
 * non-numeric text throws NumberFormatException.
 */
package unnamed;

import com.lorlevo.map.view.SearchView;

public class SearchCityIndexCallback implements TextInputListener {
	final SearchView view;

	public SearchCityIndexCallback(SearchView view)
	{
		this.view = view;
	}
	
	@Override
	public void onTextEntered(String text)
	{
		if ((text != null) && (text.length() > 0))
			SearchView.setCoordY(view,Integer.parseInt(text));
	}
}
