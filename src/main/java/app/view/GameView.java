package app.view;

import java.util.List;

import app.presenter.BaseView;

import com.rallevel.model.bean.GameCaiBean;

/**
 * View of GameCaiPresenter (guess the idiom): its failures, the questions of a level and the plays
 * left today.
 */
public interface GameView extends BaseView {
    /**
     * A failure message; GameCaiPresenter.showMessage forwards here.
     */
    void showError(String message);

    /**
     * The questions of the requested page and the total number of questions.
     */
    void showGameCai(List<GameCaiBean.ResultBean> result, int num);

    void showGameNumber(int actCount);
}
