/*
 * Builds its list from the words given at construction. onCreate copies each word's name, in
 * order, into a string list for a simple ArrayAdapter, so a row's position is also that word's
 * index in words. The callback may be set at any time before the user acts, because both handlers
 * read the field only when they fire.
 */
package com.rallevel.huodai.widget;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.rallevel.huodai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom "not interested" picker handed to an express ad (TTNativeExpressAd.setDislikeDialog).
 * It lists the ad's filter words; a tap reports that word and dismisses, while back or a tap
 * outside cancels.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    public final List<FilterWord> words;
    public OnDislikeItemClick onDislikeItemClick;

    public DislikeDialog(@NonNull Context context, List<FilterWord> words) {
        super(context, R.style.DialogStyle);
        this.words = words;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dislike);
        List<String> names = new ArrayList<>();
        for (FilterWord word : words) {
            names.add(word.getName());
        }
        ListView listView = findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // dismiss() is not cancel(), so choosing a word calls onItemClick but never onCancel.
            dismiss();
            if (onDislikeItemClick != null) {
                onDislikeItemClick.onItemClick(words.get(position));
            }
        });
        // Fires only on cancel, from back or a tap outside, and not on the dismiss that follows a
        // pick.
        setOnCancelListener(dialog -> {
            if (onDislikeItemClick != null) {
                onDislikeItemClick.onCancel();
            }
        });
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);

        /**
         * Empty by default, so a caller only has to implement onItemClick.
         */
        default void onCancel() {
        }
    }
}
