/*
 * Opens LabelActivity for a tapped label, passing the label's tag as an int id and its current
 * text as the title.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rallevel.huodai.LabelActivity;
import com.rallevel.huodai.ui.adapter.HomeBodyRevAdapter;

public class LabelClickListener implements View.OnClickListener {
    public final HomeBodyRevAdapter adapter;
    public final TextView view;

    public LabelClickListener(HomeBodyRevAdapter homeBodyRevAdapter, TextView tx) {
        this.adapter = homeBodyRevAdapter;
        this.view = tx;
    }

    @Override
    public void onClick(View view) {
        //开启LabelActivity
        Intent intent = new Intent(HomeBodyRevAdapter.getContext(adapter), LabelActivity.class);
        // this.view is the label given at construction; the onClick parameter of the same name
        // shadows it. The tag must be an Integer: a null tag throws NullPointerException on
        // unboxing, any other type ClassCastException.
        intent.putExtra("id", (int) this.view.getTag());
        intent.putExtra("title", this.view.getText().toString());
        HomeBodyRevAdapter.getContext(adapter).startActivity(intent);
    }
}
