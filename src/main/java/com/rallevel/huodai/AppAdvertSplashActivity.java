package com.rallevel.huodai;

import android.content.Intent;
import android.os.Bundle;

import app.callbacks.AppSplashAdListener;

/**
 * A splash ad in the middle of a flow. "advertId" names the ad (its code id comes from
 * App.channelParams). When the ad is skipped or runs out, the optional "target" Intent extra is
 * started; on error or timeout the screen below comes back. Either way this screen closes.
 */
public class AppAdvertSplashActivity extends SplashAdActivity {

    public Intent target;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        target = getIntent().getParcelableExtra("target");
        loadSplashAd(new AppSplashAdListener(this, target));
    }

    /**
     * Coming back from the ad's page goes on to the target; the fallback and the load outcomes
     * bring back the screen below.
     */
    @Override
    public void goOn(boolean returned) {
        leave(returned ? target : null);
    }

    public static void startTargetActivity(AppAdvertSplashActivity activity, Intent intent) {
        activity.leave(intent);
    }
}
