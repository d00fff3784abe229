package unnamed;

/** Tells a PageComponent the current page and the page count. */
public interface PageDataSource extends ComponentModel {
}
