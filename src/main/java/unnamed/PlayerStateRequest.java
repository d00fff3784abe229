/*
 * The readers of the three player state messages fill this object through setters. Only the
 * actors, the player state and the credits can be read back; the other fields are stored but never
 * read here. Any of them stays null when a message omits it, and PlayerManagerHandler treats a
 * null as keeping the old value.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by PlayerStateSyncReader, PlayerStateUpdateReader, PlayerSyncReader.
 */
public class PlayerStateRequest extends ControllerResponse {
    private int action;
    private ActorData[] actors;
    private Credit[] credits;
    private int errorCode;
    private String message;
    private PlayerState playerState;
    private PlayerState[] playerStates;
    private boolean success;

    public void setAction(int action) {
        this.action = action;
    }

    public void setActors(ActorData[] actors) {
        this.actors = actors;
    }

    public void setCredits(Credit[] credits) {
        this.credits = credits;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPlayerState(PlayerState playerState) {
        this.playerState = playerState;
    }

    public void setPlayerStates(PlayerState[] playerStates) {
        this.playerStates = playerStates;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /** The cities a fief can move to. */
    public ActorData[] getActors() {
        return actors;
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    public Credit[] getCredits() {
        return credits;
    }
}
