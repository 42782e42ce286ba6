package app.presenter;

/**
 * MVP 架构 基类
 */
public interface MvpView<V extends BaseView> {
    /**
     * Despite its name this is the presenter-side contract; BasePresenter implements it.
     */
    void attachView(V view);
    void detachView();
}
