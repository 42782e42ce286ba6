package app.game.task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.ErrorReporter;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import app.ui.click.ListItem;

import com.rallevel.huodai.mvp.model.DDHomeFRBodyHolder;
import com.rallevel.model.bean.LabelInfo;
import com.rallevel.model.bean.StoryTable;

/**
 * One page of a tag's stories, one story row each. Page 1 replaces the presenter's items and
 * goes to showFirstPage with the page count; a further page (append) is added to them and goes to
 * appendList. Success is the result text "success".
 */
public class LabelInfoSubscriber extends ResultSubscriber<LabelInfo> {
    public final LabelPresenter presenter;
    public final boolean append;

    public LabelInfoSubscriber(LabelPresenter presenter, BasePresenter basePresenter, boolean append) {
        super(basePresenter);
        this.presenter = presenter;
        this.append = append;
    }

    @Override
    public void handleNext(LabelInfo labelInfo) {
        if ("success".equals(labelInfo.getResult())) {
            List<ListItem> rows = new ArrayList<>();
            for (StoryTable story : labelInfo.getData()) {
                DDHomeFRBodyHolder holder = new DDHomeFRBodyHolder();
                holder.setHomeBodyBeanList(new ArrayList<>(Collections.singletonList(story)));
                rows.add(holder);
            }
            ErrorReporter.report("label page rows: " + rows.size() + " append: " + append);
            if (append) {
                presenter.items.addAll(rows);
                presenter.getView().appendList(rows);
                presenter.onNextPageShown();
            } else {
                presenter.items.clear();
                presenter.items.addAll(rows);
                presenter.getView().showFirstPage(presenter.items, labelInfo.getTotal_pages());
            }
        } else {
            presenter.showMessage(labelInfo.getResult());
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        presenter.showMessage(String.valueOf(throwable.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
