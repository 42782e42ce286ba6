/*
 * Per-item click handler for LoanBodyRevAdapter that opens one of four mini-games chosen by the
 * position fixed at construction. Each game opens directly when its activity's static
 * advertWatched flag is set; otherwise AdvertSplashActivity opens with that game's advertId and
 * pid. The table of positions, games and extras matches BodyItemListener, but the Context comes
 * from LoanBodyRevAdapter.getContext.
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

public class LoanBodyClickListener implements View.OnClickListener {
    public final LoanBodyRevAdapter adapter;
    /**
     * Captured once when the listener is created; a click uses this value, not the view's current
     * adapter position.
     */
    public final int position;

    public LoanBodyClickListener(LoanBodyRevAdapter loanBodyRevAdapter, int position) {
        this.adapter = loanBodyRevAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Positions outside 0 to 3 match no case and the click is ignored.
        switch (position) {
            case 0:
                if (GameCaiActivity.advertWatched) {
                    Intent intent = new Intent(LoanBodyRevAdapter.getContext(adapter), GameCaiActivity.class);
                    LoanBodyRevAdapter.getContext(adapter).startActivity(intent);
                } else {
                    Intent intent = new Intent(LoanBodyRevAdapter.getContext(adapter), AdvertSplashActivity.class);
                    // The pid extra is an int while advertId is a String, so readers need
                    // getIntExtra and getStringExtra for them.
                    intent.putExtra("advertId", "14");
                    intent.putExtra("pid", 26);
                    LoanBodyRevAdapter.getContext(adapter).startActivity(intent);
                }
                break;
            case 1:
                // The game checks share no state: each reads the advertWatched field of its own
                // activity class.
                if (GameCircleActivity.advertWatched) {
                    Intent intent = new Intent(LoanBodyRevAdapter.getContext(adapter), GameCircleActivity.class);
                    LoanBodyRevAdapter.getContext(adapter).startActivity(intent);
                } else {
                    Intent intent = new Intent(LoanBodyRevAdapter.getContext(adapter), AdvertSplashActivity.class);
                    intent.putExtra("advertId", "20");
                    intent.putExtra("pid", 24);
                    LoanBodyRevAdapter.getContext(adapter).startActivity(intent);
                }
                break;
            case 2:
                //赚钱－摇钱树
                if (GameTreeActivity.advertWatched) {
                    Intent intent = new Intent(LoanBodyRevAdapter.getContext(adapter), GameTreeActivity.class);
                    LoanBodyRevAdapter.getContext(adapter).startActivity(intent);
                } else {
                    Intent intent = new Intent(LoanBodyRevAdapter.getContext(adapter), AdvertSplashActivity.class);
                    intent.putExtra("advertId", "33");
                    intent.putExtra("pid", 23);
                    LoanBodyRevAdapter.getContext(adapter).startActivity(intent);
                }
                break;
            // Positions here match BodyItemListener, while MenuClickListener puts this same
            // smash-egg entry at position 2.
            case 3:
                //赚钱－砸蛋
                if (GameSmashEggActivity.advertWatched) {
                    Intent intent = new Intent(LoanBodyRevAdapter.getContext(adapter), GameSmashEggActivity.class);
                    LoanBodyRevAdapter.getContext(adapter).startActivity(intent);

                } else {
                    Intent intent = new Intent(LoanBodyRevAdapter.getContext(adapter), AdvertSplashActivity.class);
                    intent.putExtra("advertId", "27");
                    intent.putExtra("pid", 25);
                    LoanBodyRevAdapter.getContext(adapter).startActivity(intent);
                }
                break;
        }
    }
}
