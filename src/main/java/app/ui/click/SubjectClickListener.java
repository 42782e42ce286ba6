/*
 * Opens SubjectActivity for a tapped story-list entry, passing the position fixed at construction
 * as the int id and a title picked from two string resources.
 */
package app.ui.click;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import com.rallevel.huodai.R;
import com.rallevel.huodai.SubjectActivity;
import com.rallevel.huodai.ui.adapter.AllStoryRevAdapter;

public class SubjectClickListener implements View.OnClickListener {
    public final AllStoryRevAdapter adapter;
    public final int position;

    public SubjectClickListener(AllStoryRevAdapter allStoryRevAdapter, int position) {
        this.adapter = allStoryRevAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        //跳转到专题界面
        Intent intent = new Intent(AllStoryRevAdapter.getContext(adapter), SubjectActivity.class);
        intent.putExtra("id", position);
        Resources resources = AllStoryRevAdapter.getContext(adapter).getResources();
        // Position 0 gets subject_title_first and every other position subject_title_other;
        // position 3, for example, sends id 3 with the other title.
        intent.putExtra("title", position==0?resources.getString(R.string.subject_title_first):resources.getString(R.string.subject_title_other));
        AllStoryRevAdapter.getContext(adapter).startActivity(intent);
    }
}
