/*
 * Contract for a count selector: a maximum, the current count, a setter and the troop name to
 * show.
 */
package unnamed;

public interface HeroInjureTarget {

    int getMaxCount();

    int getCount();

    void setCount(int count);

    String getTroopName();
}
