package unnamed;

/** Supplies a SliderComponent's value and range and hears its changes. */
public interface SliderDataSource extends ComponentModel {
}
