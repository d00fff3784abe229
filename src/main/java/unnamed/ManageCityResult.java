/*
 * A plain carrier of five ints that ManageCityCountReader and ManageCityFoodReader fill in wire
 * order: count, coin, food, then personal coin and personal food. Its getters expose them to the
 * handlers. Values that are never set stay 0.
 */
package unnamed;

/**
 * Game-server reply handled by the views' listeners; it travels on a ChatMessage channel of the
 * EventBus.
 */
public class ManageCityResult extends ChatMessage {
    private int count;
    private int coin;
    private int food;
    private int personalCoin;
    private int personalFood;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getFood() {
        return food;
    }

    public void setFood(int food) {
        this.food = food;
    }

    public int getPersonalCoin() {
        return personalCoin;
    }

    public void setPersonalCoin(int personalCoin) {
        this.personalCoin = personalCoin;
    }

    public int getPersonalFood() {
        return personalFood;
    }

    public void setPersonalFood(int personalFood) {
        this.personalFood = personalFood;
    }
}
