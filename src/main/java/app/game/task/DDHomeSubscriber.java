/*
 * Merges a fetched story list into the LoanPresenter's shared items list and redraws it. When the
 * result field equals "success", the story list is wrapped in a fresh DDHomeFRBodyHolder and
 * appended to every DDHomeFRBodyHolder already in items, and the whole list goes to
 * showDDHomeList. Any other result is shown as a message.
 */
package app.game.task;

import app.common.ErrorReporter;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.huodai.mvp.model.DDHomeFRBodyHolder;
import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.StoryTable;

import java.util.List;

public class DDHomeSubscriber extends ResultSubscriber<HttpResult<List<StoryTable>>> {
    public final LoanPresenter presenter;

    public DDHomeSubscriber(LoanPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<List<StoryTable>> httpResult) {
        // Success here is decided by the result string, not by the status code that the other
        // subscribers check.
        if(httpResult.getResult().equals("success")){
            ErrorReporter.report("我来到了请求DD内容: " + httpResult.toString());
            DDHomeFRBodyHolder frBodyHolder = new DDHomeFRBodyHolder();
            frBodyHolder.setHomeBodyBeanList(httpResult.getStory_list());
            // items is never cleared here, so each response adds onto earlier ones. If items holds
            // no holder, the fetched stories are dropped but the view is still refreshed.
            for (int x = 0; x < presenter.items.size(); x++) {
                if (presenter.items.get(x) instanceof DDHomeFRBodyHolder) {
                    ((DDHomeFRBodyHolder) presenter.items.get(x))
                            .getHomeBodyBeanList().addAll(frBodyHolder.getHomeBodyBeanList());
                }
            }
            ErrorReporter.report("list.size: " + presenter.items.size());
            presenter.getView().showDDHomeList(presenter.items);
        }else {
            presenter.showMessage(httpResult.getResult() + ":" + httpResult.getStatusCode());
        }
    }

    @Override
    public void handleError(Throwable e) {
        presenter.showMessage(String.valueOf(e.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
