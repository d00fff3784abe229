/*
 * Keeps one shared player whose play method maps an index into the fixed resource list and starts
 * a fresh MediaPlayer for that sound.
 */
package unnamed;

import android.media.MediaPlayer;

import com.app.lszb.selrovan.R;

/** Plays the game's short sounds (res/raw), numbered in the order of R.raw. */
public class SoundPlayer {
    private static final SoundPlayer instance = new SoundPlayer();

    /**
     * Order matters: play's index selects from this array, so inserting an entry shifts every
     * sound after it.
     */
    private static final int[] SOUNDS = {
        R.raw.arrow, R.raw.attack1, R.raw.battle, R.raw.big_arrow, R.raw.box, R.raw.building_complete,
        R.raw.building_construction, R.raw.click, R.raw.dead_house, R.raw.effect1, R.raw.equip_up, R.raw.fight,
        R.raw.login, R.raw.lose, R.raw.move_house, R.raw.rock, R.raw.stage_switch, R.raw.town, R.raw.win};

    public static SoundPlayer getInstance() {
        return instance;
    }

    /** Plays the sound once; a missing sound or host plays nothing. */
    public void play(int index) {
        if (index < 0 || index >= SOUNDS.length || ChargeTask.host == null) {
            return;
        }
        // MediaPlayer.create returns null when the resource cannot be opened; each player releases
        // itself on completion, so overlapping calls play at the same time.
        MediaPlayer player = MediaPlayer.create(ChargeTask.host, SOUNDS[index]);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }
}
