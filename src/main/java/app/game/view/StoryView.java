package app.game.view;

import app.presenter.BaseView;

import com.rallevel.model.bean.StoryInfo;

/**
 * View of StoryPresenter (StoryActivity): one story to read and listen to.
 */
public interface StoryView extends BaseView {

    void showStory(StoryInfo.StoryBean story);
}
