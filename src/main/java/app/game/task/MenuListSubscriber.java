/*
 * Adds each successful page of subjects to the list presenter's menuHolders, wrapping the page's
 * data in a new DDHomeFRMenuHolder. When the result text is not "success", it shows the server
 * message joined to the status code.
 */
package app.game.task;

import com.rallevel.huodai.mvp.model.DDHomeFRMenuHolder;
import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.SubjectTable;

import java.util.List;

import app.common.ErrorReporter;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

public class MenuListSubscriber extends ResultSubscriber<HttpResult<List<SubjectTable>>> {

    public final ListPresenter presenter;

    public MenuListSubscriber(ListPresenter mainPresenter, BasePresenter presenter) {

        super(presenter);

        this.presenter = mainPresenter;

    }

    @Override
    public void handleNext(HttpResult<List<SubjectTable>> result) {

        // Success here is judged by the result text, not by the status code that the sibling
        // subscribers check.
        if (result.getResult().equals("success")) {
            ErrorReporter.report("requestMenuc成功了");
            DDHomeFRMenuHolder holder = new DDHomeFRMenuHolder();

            holder.setSubjects(result.getData());

            // start the list over once it has reached the presenter's limit
            if(presenter.menuHolders.size() >= presenter.pageSize)
                presenter.menuHolders.clear();

            // If pageSize is 4, a fifth successful page first clears the four held entries, so the
            // list then holds only that new page.
            presenter.menuHolders.add(holder);

            ErrorReporter.report("list.size: "+presenter.menuHolders.size());

        } else {
            presenter.showMessage(result.getMsg()+":"+result.getStatusCode());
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
