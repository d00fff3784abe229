/*
 * Holds one hero entry of a list reply (id, name, level, type and actor data). It is filled only
 * through setters, and the class has no getters.
 */
package unnamed;

/**
 * Record decoded by ShopItemArrayResponseRelay.
 */
public class Hero2 {
    private ActorData actorData;
    private int id;
    private int level;
    private String name;
    private int type;

    public void setActorData(ActorData actorData) {
        this.actorData = actorData;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
