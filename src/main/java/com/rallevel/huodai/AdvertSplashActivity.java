package com.rallevel.huodai;

import android.content.Intent;
import android.os.Bundle;

import app.callbacks.AdvertSplashLoadListener;

/**
 * The gate in front of a game: shows a splash ad once, then opens the game chosen by the "pid"
 * extra (26 idiom, 24 wheel, 23 tree, 25 eggs) and sets that game's advertWatched flag, so later
 * taps open the game directly. "advertId" names the ad: its code id comes from App.channelParams
 * and a click is reported under it.
 */
public class AdvertSplashActivity extends SplashAdActivity {

    public int pid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pid = getIntent().getIntExtra("pid", 0);
        loadSplashAd(new AdvertSplashLoadListener(this));
    }

    /**
     * Every way out of the gate goes on to the game.
     */
    @Override
    public void goOn(boolean returned) {
        openGame();
    }

    /**
     * The gate is passed: the game's flag is set and the game opens. A splash that is already
     * finishing opens nothing more.
     */
    public final void openGame() {
        if (isFinishing()) {
            return;
        }
        Class<?> game = null;
        switch (pid) {
            case 26:
                GameCaiActivity.advertWatched = true;
                game = GameCaiActivity.class;
                break;
            case 24:
                GameCircleActivity.advertWatched = true;
                game = GameCircleActivity.class;
                break;
            case 23:
                GameTreeActivity.advertWatched = true;
                game = GameTreeActivity.class;
                break;
            case 25:
                GameSmashEggActivity.advertWatched = true;
                game = GameSmashEggActivity.class;
                break;
        }
        leave(game == null ? null : new Intent(this, game));
    }
}
