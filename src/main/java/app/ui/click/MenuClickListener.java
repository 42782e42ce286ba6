/*
 * Item-click callback for the menu row of LoanFragRevAdapter that opens one of three mini-games by
 * position. Each game opens directly when its static advertWatched flag is set; otherwise
 * AdvertSplashActivity opens with the advertId and pid used for that game in the other listeners.
 * The order differs from BodyItemListener: here 0 is the circle game, 1 the Cai game and 2 the
 * smash-egg game.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import com.rallevel.huodai.AdvertSplashActivity;
import com.rallevel.huodai.GameCaiActivity;
import com.rallevel.huodai.GameCircleActivity;
import com.rallevel.huodai.GameSmashEggActivity;
import com.rallevel.huodai.ui.adapter.LoadMenuRevAdapter;
import com.rallevel.huodai.ui.adapter.LoanFragRevAdapter;

public class MenuClickListener implements LoadMenuRevAdapter.LoadMenuClickListener {
    public final LoanFragRevAdapter.MenuHolder holder;

    public MenuClickListener(LoanFragRevAdapter.MenuHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only positions 0, 1 and 2 are handled; others do nothing.
        switch (position) {
            case 0:
                if (GameCircleActivity.advertWatched) {
                    Intent intent = new Intent(LoanFragRevAdapter.getActivity(holder.adapter), GameCircleActivity.class);
                    // The holder's adapter supplies the Activity used both as Context and to call
                    // startActivity.
                    LoanFragRevAdapter.getActivity(holder.adapter).startActivity(intent);
                } else {
                    Intent intent = new Intent(LoanFragRevAdapter.getActivity(holder.adapter), AdvertSplashActivity.class);
                    // advertId is a String extra and pid an int extra; reading either with the
                    // other getter type yields null or the supplied default.
                    intent.putExtra("advertId", "20");
                    intent.putExtra("pid", 24);
                    LoanFragRevAdapter.getActivity(holder.adapter).startActivity(intent);
                }
                break;
            case 1:
                // Position 1 here is position 0 in BodyItemListener and LoanBodyClickListener.
                if (GameCaiActivity.advertWatched) {
                    Intent intent = new Intent(LoanFragRevAdapter.getActivity(holder.adapter), GameCaiActivity.class);
                    LoanFragRevAdapter.getActivity(holder.adapter).startActivity(intent);
                } else {
                    Intent intent = new Intent(LoanFragRevAdapter.getActivity(holder.adapter), AdvertSplashActivity.class);
                    intent.putExtra("advertId", "14");
                    intent.putExtra("pid", 26);
                    LoanFragRevAdapter.getActivity(holder.adapter).startActivity(intent);
                }
                break;
            case 2:
                //赚钱－砸蛋
                if (GameSmashEggActivity.advertWatched) {
                    Intent intent = new Intent(LoanFragRevAdapter.getActivity(holder.adapter), GameSmashEggActivity.class);
                    LoanFragRevAdapter.getActivity(holder.adapter).startActivity(intent);
                } else {
                    Intent intent = new Intent(LoanFragRevAdapter.getActivity(holder.adapter), AdvertSplashActivity.class);
                    intent.putExtra("advertId", "27");
                    intent.putExtra("pid", 25);
                    LoanFragRevAdapter.getActivity(holder.adapter).startActivity(intent);
                }
                break;

        }
    }
}
