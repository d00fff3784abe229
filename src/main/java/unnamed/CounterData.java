package unnamed;

/**
 * Record decoded by CounterReader, ThreeIntRequestReader.
 */
public class CounterData extends CounterDetail {
}
