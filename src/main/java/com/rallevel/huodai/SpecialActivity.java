package com.rallevel.huodai;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

/**
 * A subject's page opened from the home tab's subject cards: the subject page with a floating
 * button into the idiom game.
 */
public class SpecialActivity extends SubjectActivity {

    public ImageView floatButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_special;
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_float) {
            // the game opens directly only once its advert has been watched
            if (!GameCaiActivity.advertWatched) {
                Intent intent = new Intent(this, AdvertSplashActivity.class);
                intent.putExtra("advertId", "14");
                intent.putExtra("pid", 26);
                startActivity(intent);
            } else {
                startActivity(new Intent(this, GameCaiActivity.class));
            }
        }
    }
}
