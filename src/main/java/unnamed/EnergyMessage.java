/*
 * Reply that carries one int energy value on top of the ChatMessage fields.
 */
package unnamed;

/**
 * Game-server reply handled by the views' listeners; it travels on a ChatMessage channel of the
 * EventBus.
 */
public class EnergyMessage extends ChatMessage {
    private int energy;

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }
}
