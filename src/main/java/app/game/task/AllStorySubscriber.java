package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

import com.rallevel.model.bean.AllStoryBean;

/**
 * The classifications go to the view as they came; a failure is shown as its message.
 */
public class AllStorySubscriber extends ResultSubscriber<AllStoryBean> {
    public final AllStoryPresenter presenter;

    public AllStorySubscriber(AllStoryPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(AllStoryBean allStoryBean) {
        presenter.getView().showAllStory(allStoryBean.getClassification());
    }

    @Override
    public void handleError(Throwable throwable) {
        presenter.showMessage(String.valueOf(throwable.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
