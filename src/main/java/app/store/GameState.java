/*
 * Holds process-wide game state in static fields: round and game counters, identifiers, the sound
 * switch, one shared MediaPlayer and a Timer. obtainPlayer creates the player on first use.
 * releasePlayer and reset tear it down, and reset also cancels the timer and returns the counters
 * to their start values.
 */
package app.store;

import android.media.MediaPlayer;

import app.common.ErrorReporter;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

public class GameState {

    public static int round;
    public static String gameId;
    public static volatile MediaPlayer player;
    /**
     * -1 is the start value; reset puts it back.
     */
    public static AtomicInteger counter = new AtomicInteger(-1);
    public static int gameCount;
    public static int stopIndex;
    public static String gameName;
    public static int delayCount;
    public static boolean soundOn;
    public static Timer timer;

    public static MediaPlayer obtainPlayer() {
        // Double-checked creation: the volatile field lets the unlocked first check see a player
        // published by another thread, and the second check inside the lock keeps two threads from
        // both creating one.
        if (player == null) {
            synchronized ("key") {
                if (player == null) {
                    player = new MediaPlayer();
                }
            }
        }
        return player;
    }

    /**
     * Stops, resets and releases the player, then clears the field so the next obtainPlayer builds
     * a new one.
     */
    public static void releasePlayer() {
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player = null;
        }
    }

    public static AtomicInteger getCounter() {
        return counter;
    }

    public static MediaPlayer getPlayer() {
        return player;
    }

    /**
     * Only timer, player, soundOn, round, gameCount and counter are reset; gameId, gameName,
     * stopIndex and delayCount keep their values.
     */
    public static void reset() {
        if (timer != null) {
            ErrorReporter.report("我是进来了停止了历史定时器");
            timer.cancel();
            timer = null;
        }
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        soundOn = false;
        round = 0;
        gameCount = 0;
        counter.set(-1);
    }

    public static void setCounter(int value) {
        counter.set(value);
    }
}
