/*
 * Turns the advert-list response into a map from each advert's id, as a string, to its key, and
 * passes the map to the view through onAdvertKeysLoaded. Any other status, or a stream error, is
 * sent through submitData and marks the view's load as failed.
 */
package app.game.task;

import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.MyAdvertBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.ErrorReporter;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

/**
 * 获取广告列表( 订阅者)
 *
 */
public class AdvertListSubscriber extends ResultSubscriber<HttpResult<List<MyAdvertBean>>> {

    public final AdPresenter presenter;

    public AdvertListSubscriber(AdPresenter mainPresenter, BasePresenter presenter) {

        super(presenter);

        this.presenter = mainPresenter;

    }

    @Override
    public void handleNext(HttpResult<List<MyAdvertBean>> result) {

        switch (result.getStatusCode()) {

            case 200:
                ErrorReporter.report("广告长度: "+result.getData().size());
                Map<String, String> map = new HashMap<>();
                // String.valueOf turns id 7 into the key "7". If two adverts share an id, the
                // later one's key overwrites the earlier one. An empty list still delivers an
                // empty map to the view.
                for(int i=0; i < result.getData().size(); i++) {
                    map.put(String.valueOf(result.getData().get(i).getId()), result.getData().get(i).getAdv_key());
                }

                presenter.getView().onAdvertKeysLoaded(map);

                break;
            default:
                presenter.submitData("获取服务器广告信息失败: "+result.getResult()+"  : "+result.getStatusCode());
                presenter.getView().setLoadFailed(true);

                break;

        }

    }

    @Override
    public void handleError(Throwable throwable) {

        // String.valueOf turns a null exception message into the text "null", so submitData never
        // receives null.
        presenter.submitData(String.valueOf(throwable.getMessage()));

        presenter.getView().setLoadFailed(true);

    }

    @Override
    public void handleComplete() {

    }

}
