/*
 * Base fragment that builds its view in a fixed order. The order is: presenter, inflate,
 * initViews, ButterKnife binding, listeners, then EventBus registration. onDestroyView releases
 * the EventBus registration and the binding. loadData runs lazily, only once the view has been
 * created and the fragment has been marked visible, whichever comes last. Both flags are then
 * reset, so another load needs a new view and a new visible hint.
 */
package com.rallevel.baselib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * @description Base fragment for all applications.
 */
public abstract class BaseFragment extends Fragment {
    public Unbinder unbinder;
    public View rootView;
    public final int requestCode = 2000;


    public View getRootView(){
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews runs before ButterKnife.bind, so bound fields are still unset inside it; use
        // rootView there. The presenter and the event bus come with each view, as onDestroyView
        // lets both go.
        initPresenter();
        // attachToRoot is false; the fragment manager adds the view to the container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        unbinder = ButterKnife.bind(this, rootView);
        initListeners();
        if (isEventBusEnabled()){
            EventBus.getDefault().register(this);
        }
        return rootView;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isEventBusEnabled()){
            EventBus.getDefault().unregister(this);
        }
        // unbinder is null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    public boolean viewCreated;
    public boolean visibleToUser;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryLazyLoad();
    }

    /**
     * For example, setUserVisibleHint(true) before the view exists only sets visibleToUser. The
     * later onViewCreated then finds both flags true, calls loadData once, and clears both flags.
     */
    public final void tryLazyLoad() {
        if (viewCreated && visibleToUser) {
            loadData();
            viewCreated = false;
            visibleToUser = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            visibleToUser = true;
            tryLazyLoad();
        } else {
            // Clearing the flag when the fragment is hidden stops a later onViewCreated from
            // loading for a fragment that is no longer visible.
            visibleToUser = false;
        }
    }

    public abstract void loadData();

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initViews();

    public abstract void initListeners();
}
