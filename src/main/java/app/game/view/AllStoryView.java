package app.game.view;

import java.util.List;

import app.presenter.BaseView;

import com.rallevel.model.bean.AllStoryBean;

/**
 * View of AllStoryPresenter: the story classifications, each with its tags.
 */
public interface AllStoryView extends BaseView {

    void showAllStory(List<AllStoryBean.ClassificationBean> classification);
}
