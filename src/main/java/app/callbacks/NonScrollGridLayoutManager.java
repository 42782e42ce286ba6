/*
 * GridLayoutManager for the smash-egg screen that refuses vertical scrolling; the span count is
 * the constructor's int.
 */
package app.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.huodai.GameSmashEggActivity;

public class NonScrollGridLayoutManager extends GridLayoutManager {
    public final GameSmashEggActivity activity;

    public NonScrollGridLayoutManager(GameSmashEggActivity gameSmashEggActivity, Context context, int i) {
        super(context, i);
        activity = gameSmashEggActivity;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false makes RecyclerView ignore vertical drags and flings, so the grid stays
        // fixed.
        return false;
    }
}
