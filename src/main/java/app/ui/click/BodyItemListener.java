/*
 * Maps a tapped body-list position to one of four mini-game screens, gated by each game activity's
 * static advertWatched flag. If the flag is set the game opens directly; otherwise
 * AdvertSplashActivity opens with an advertId and pid pair fixed for that game. The Activity used
 * as Context comes from the holder's LoanFragRevAdapter. LoanBodyClickListener repeats the same
 * position-to-game table.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import com.rallevel.huodai.AdvertSplashActivity;
import com.rallevel.huodai.GameCaiActivity;
import com.rallevel.huodai.GameCircleActivity;
import com.rallevel.huodai.GameSmashEggActivity;
import com.rallevel.huodai.GameTreeActivity;
import com.rallevel.huodai.ui.adapter.LoanBodyRevAdapter;
import com.rallevel.huodai.ui.adapter.LoanFragRevAdapter;

public class BodyItemListener implements LoanBodyRevAdapter.LoanBodyClickListener {
    public final LoanFragRevAdapter.BodyHolder holder;

    public BodyItemListener(LoanFragRevAdapter.BodyHolder bodyHolder) {
        this.holder = bodyHolder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions 0 to 3 are handled; any other position matches no case and the tap does
        // nothing.
        switch (position) {
            case 0:
                // advertWatched is a static field on the game activity, so one value is seen by
                // every listener and adapter in the process.
                if (GameCaiActivity.advertWatched) {
                    Intent intent = new Intent(LoanFragRevAdapter.getActivity(holder.adapter), GameCaiActivity.class);
                    // startActivity is called on an Activity, so no FLAG_ACTIVITY_NEW_TASK is
                    // needed.
                    LoanFragRevAdapter.getActivity(holder.adapter).startActivity(intent);
                } else {
                    Intent intent = new Intent(LoanFragRevAdapter.getActivity(holder.adapter), AdvertSplashActivity.class);
                    // advertId goes in as a String extra and pid as an int extra, so the receiving
                    // activity must read them with getStringExtra and getIntExtra; reading pid as
                    // a String returns null.
                    intent.putExtra("advertId", "14");
                    intent.putExtra("pid", 26);
                    LoanFragRevAdapter.getActivity(holder.adapter).startActivity(intent);
                }
                break;
            case 1:
                if (GameCircleActivity.advertWatched) {
                    Intent intent = new Intent(LoanFragRevAdapter.getActivity(holder.adapter), GameCircleActivity.class);
                    LoanFragRevAdapter.getActivity(holder.adapter).startActivity(intent);
                } else {
                    Intent intent = new Intent(LoanFragRevAdapter.getActivity(holder.adapter), AdvertSplashActivity.class);
                    intent.putExtra("advertId", "20");
                    intent.putExtra("pid", 24);
                    LoanFragRevAdapter.getActivity(holder.adapter).startActivity(intent);
                }
                break;
            // Position 2 is the only entry for GameTreeActivity in this table; MenuClickListener
            // has no tree entry.
            case 2:
                //赚钱－摇钱树
                if (GameTreeActivity.advertWatched) {
                    Intent intent = new Intent(LoanFragRevAdapter.getActivity(holder.adapter), GameTreeActivity.class);
                    LoanFragRevAdapter.getActivity(holder.adapter).startActivity(intent);
                } else {
                    Intent intent = new Intent(LoanFragRevAdapter.getActivity(holder.adapter), AdvertSplashActivity.class);
                    intent.putExtra("advertId", "33");
                    intent.putExtra("pid", 23);
                    LoanFragRevAdapter.getActivity(holder.adapter).startActivity(intent);
                }
                break;
            // Position 3 opens GameSmashEggActivity, which MenuClickListener reaches at position 2
            // with the same advertId and pid.
            case 3:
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
