package com.rallevel.huodai.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rallevel.baselib.base.BaseFragment;
import com.rallevel.huodai.FilterActivity;
import com.rallevel.huodai.R;

/**
 * The loan recommendation tab: an amount (200 to 5000 yuan) and a term (1 to 90 days) are picked,
 * then next (btn_next) opens FilterActivity with the choice as "money" and "day".
 */
public class RecommandFragment extends BaseFragment {

    public TextView txTitle;
    public TextView txHowMuch;
    public TextView txHowLong;
    public RadioGroup groupHowMuch;
    public RadioGroup getGroupHowLong;

    /**
     * The options' ids and their values, in the same order.
     */
    public final int[] muchIds = {R.id.getMuch200, R.id.getMuch500, R.id.getMuch1000, R.id.getMuch2000, R.id.getMuch3000, R.id.getMuch5000};
    public final int[] muchValues = {200, 500, 1000, 2000, 3000, 5000};
    public final int[] dayIds = {R.id.getNumDay1, R.id.getNumDay7, R.id.getNumDay30, R.id.getNumDay60, R.id.getNumDay90};
    public final int[] dayValues = {1, 7, 30, 60, 90};

    /**
     * The choice; the layout checks 1000 and 30 days at first.
     */
    public int money = 1000, day = 30;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommand;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initViews() {
    }

    /**
     * Runs after the binding: shows the first choice.
     */
    @Override
    public void initListeners() {
        showChoice();
    }

    @Override
    public void loadData() {
    }

    public void OnCheckChange(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        for (int i = 0; i < muchIds.length; i++) {
            if (button.getId() == muchIds[i]) {
                money = muchValues[i];
            }
        }
        for (int i = 0; i < dayIds.length; i++) {
            if (button.getId() == dayIds[i]) {
                day = dayValues[i];
            }
        }
        showChoice();
    }

    public void showChoice() {
        txHowMuch.setText(getString(R.string.recommand_much, money));
        txHowLong.setText(getString(R.string.recommand_long, day));
    }

    /**
     * Bound to btn_next only.
     */
    public void OnClick(View view) {
        Intent intent = new Intent(getActivity(), FilterActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("day", day);
        startActivity(intent);
    }
}
