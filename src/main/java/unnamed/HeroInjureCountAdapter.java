package unnamed;

import com.lorlevo.hero.view.HeroInjureView;

/**
 * Adapts HeroInjureView to HeroInjureTarget. getMaxCount reads the selected troop's amount, and
 * getCount the count that setCount stores.
 */
public class HeroInjureCountAdapter implements HeroInjureTarget {

    final HeroInjureView injureView;

    public HeroInjureCountAdapter(HeroInjureView heroInjureView) {
        this.injureView = heroInjureView;
    }

    @Override
    public String getTroopName() {
        return HeroInjureView.getTroopName(injureView);
    }

    @Override
    public void setCount(int i) {
        // Stores the count, then refreshes the count display so the new value shows at once.
        HeroInjureView.setSelectedCount(injureView, i);
        HeroInjureView.refreshCount(injureView);
    }

    @Override
    public int getMaxCount() {
        return HeroInjureView.getSelectedTroop(injureView).getCount();
    }

    @Override
    public int getCount() {
        return HeroInjureView.getSelectedCount(injureView);
    }
}
