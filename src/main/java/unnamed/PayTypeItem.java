/*
 * Immutable triple of strings. PayTypeAdapter uses type to name the icon drawable, and a discount
 * of "100" or empty hides the ratio.
 */
package unnamed;

/**
 * One cell of a pay or charge type grid: the type code, its label and its discount ratio.
 */
public final class PayTypeItem {
    final String type;
    final String desc;
    final String discount;

    public PayTypeItem(String type, String desc, String discount) {
        this.type = type;
        this.desc = desc;
        this.discount = discount;
    }
}
