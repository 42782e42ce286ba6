/*
 * Turns the advert list into a map from each advert's id, as a string, to its adv_key and hands it
 * to the home view; non-200 responses and transport errors both submit a report and call
 * onAdvertKeysFailed, so the view hears of either outcome.
 */
package app.game.task;

import app.common.ErrorReporter;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import app.main.game.mvp.view.HomeView;
import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.MyAdvertBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAdvertSubscriber extends ResultSubscriber<HttpResult<List<MyAdvertBean>>> {

    public final HomePresenter view;

    public MyAdvertSubscriber(HomePresenter presenter, BasePresenter view) {
        super(view);
        this.view = presenter;
    }

    @Override
    public void handleNext(HttpResult<List<MyAdvertBean>> listHttpResult) {
        if (listHttpResult.getStatusCode() == 200) {
            ErrorReporter.report("广告长度: "+listHttpResult.getData().size());

            // Duplicate ids keep the last entry's key because HashMap.put overwrites; an empty
            // list yields an empty map that still goes to onAdvertKeysLoaded.
            Map<String, String> map = new HashMap<>();
            for (int i = 0; i < listHttpResult.getData().size(); i++) {
                map.put(String.valueOf(listHttpResult.getData().get(i).getId()), listHttpResult.getData().get(i).getAdv_key());
            }
            view.getView().onAdvertKeysLoaded(map);
        } else {
            view.submitData("获取服务器广告信息失败: " + listHttpResult.getResult() + "  : " + listHttpResult.getStatusCode());
            view.getView().onAdvertKeysFailed();
        }
    }

    @Override
    public void handleError(Throwable e) {
        view.submitData(e.getMessage() + "");
        view.getView().onAdvertKeysFailed();
    }

    @Override
    public void handleComplete() {

    }
}
