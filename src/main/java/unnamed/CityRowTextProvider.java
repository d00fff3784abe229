/*
 * Returns text for the city row's components by matching each component's name. The name key gets
 * the city name, the product type key the product name, the product-count key the bonus text, the
 * fief-count key the count/capacity text, and any other name null.
 */
package unnamed;

import com.brinefen.component.TextComponent;

class CityRowTextProvider implements TextDataSource
{
    final CityRow row;

    CityRowTextProvider( final CityRow row ) {
        this.row = row;
    }

    

	@Override
	public String getText(TextComponent component) {
		return component.getName( )
                .equals( "地名" ) ? this.row.getCityName( ) : component.getName( )
                .equals( "生产类型" ) ? this.row.getProductType( ) : component.getName( )
                .equals( "生产数量" ) ? this.row.getBonusText( ) : component.getName( )
                .equals( "封地数" ) ? this.row.getProductCountText( ) : null;
	}

	
}
