/*
 * Turns a SubjectInfo reply into the three holders of the home content list and hands them, with
 * the page total, to the view. Each data item is serialized with Gson and read back as a
 * StoryTable, and the items are split between two DDHomeFRBodyHolder objects. The presenter's
 * menuHolders list is shared state: it is cleared and rebuilt on every successful reply, so no
 * earlier entries survive. A result other than "success" only sends that result text to
 * showMessage.
 */
package app.game.task;

import app.common.ErrorReporter;
import app.presenter.BasePresenter;
import app.remote.ApiConfig;
import app.net.subscriber.ResultSubscriber;
import com.rallevel.huodai.mvp.model.DDHomeFRBodyHolder;
import com.rallevel.huodai.mvp.model.HomeFRBigBackHoder;
import com.rallevel.model.bean.StoryTable;
import com.rallevel.model.bean.SubjectInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HomeContentObserver extends ResultSubscriber<SubjectInfo> {
    public final SubjectPresenter presenter;

    public HomeContentObserver(SubjectPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(SubjectInfo subjectInfo) {
        if (subjectInfo.getResult().equals("success")) {
            ErrorReporter.report("我来到了请求DD内容: " + subjectInfo.toString());
            DDHomeFRBodyHolder ddHomeFRBodyHolder = new DDHomeFRBodyHolder();
            List<StoryTable> storyTableList = new ArrayList<>();
            DDHomeFRBodyHolder firstHolder = new DDHomeFRBodyHolder();
            List<StoryTable> tableArrayList = new ArrayList<>();
            // the first two items (or half of a list of two or fewer) go to the first holder
            int index = 2;
            // With two or fewer items the split point is size/2. One item gives index 0, so the
            // first holder stays empty. Two items give index 1. Five items keep index 2, so items
            // 0-1 go to the first holder and items 2-4 to the second.
            if (subjectInfo.getData().size() <= 2) {
                index = subjectInfo.getData().size() / 2;
            }
            for (int i = 0; i < index; i++) {
                String str = new Gson().toJson(subjectInfo.getData().get(i));
                ErrorReporter.report("json： " + str);
                // The JSON round trip copies the item's fields into a StoryTable by matching their
                // names.
                StoryTable storyTable = new Gson().fromJson(str, StoryTable.class);
                tableArrayList.add(storyTable);
            }
            for (int i = index; i < subjectInfo.getData().size(); i++) {
                String str = new Gson().toJson(subjectInfo.getData().get(i));
                ErrorReporter.report("json： " + str);
                StoryTable storyTable = new Gson().fromJson(str, StoryTable.class);
                storyTableList.add(storyTable);
            }
            ErrorReporter.report("tableArrayList.size: " + tableArrayList.size());
            firstHolder.setHomeBodyBeanList(tableArrayList);
            ddHomeFRBodyHolder.setHomeBodyBeanList(storyTableList);
            // Clearing first keeps the list at exactly three holders: the banner, the first group
            // and the rest.
            presenter.menuHolders.clear();
            // The banner image URL is ApiConfig.imageUrl followed by the reply's picture path.
            presenter.menuHolders.add(0, new HomeFRBigBackHoder(ApiConfig.imageUrl + subjectInfo.getPicture()));
            presenter.menuHolders.add(firstHolder);
            presenter.menuHolders.add(ddHomeFRBodyHolder);
            ErrorReporter.report("list.size: " + presenter.menuHolders.size());
            presenter.getView().showContent(presenter.menuHolders, subjectInfo.getTotal_pages());

        } else {
            presenter.showMessage(subjectInfo.getResult());
        }
    }

    @Override
    public void handleError(Throwable ex) {
        presenter.showMessage(String.valueOf(ex.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
