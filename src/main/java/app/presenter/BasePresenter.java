package app.presenter;

import app.remote.ApiManager;

import c.a.b.a_2;
import c.a.b.b_2;

import java.lang.ref.WeakReference;

/**
 * Presenter基类
 */
public abstract class BasePresenter<V extends BaseView> implements MvpView<V> {

    /**
     * A weak reference keeps a retained presenter from holding a destroyed view; get() may return
     * null once the view is collected.
     */
    public WeakReference<V> viewRef;
    public a_2 disposables;

    public abstract void showMessage(String message);

    public abstract boolean isEventBusEnabled();//是否需要注册EventBus

    @Override
    public void attachView(V view) {
        // Must give the same answer in detachView, or registration and unregistration fall out of
        // step.
        if (isEventBusEnabled()){
            f.a.a.e_2.a().b(this);
        }
        viewRef = new WeakReference<>(view);
    }

    public  V getView() {
        return viewRef.get();
    }

    @Override
    public void detachView() {
        if (isEventBusEnabled()){
            f.a.a.e_2.a().c(this);
        }
        clearDisposables();
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }

    }

    public void clearDisposables(){
        if (disposables != null && disposables.c() > 0) {
            disposables.a();
            disposables = null;
        }
    }

    public void addDisposable(b_2 disposable) {
        if (disposables == null) {
            disposables = new a_2();
        }
        disposables.b(disposable);
    }

    public void requestAdvert(String advId) {
        // Passes this twice: once to show messages, once to track the subscription for detachView.
        ApiManager.getInstance()
                .fetchAdvertClick(advId)
                .subscribeOn(c.a.i.b_2.c())
                .observeOn(c.a.a.b.b_2.a())
                .subscribe(new AdvertClickSubscriber(this, this));
    }

    public void submitData(String data) {
        ApiManager.getInstance()
                .uploadLog(data)
                .subscribeOn(c.a.i.b_2.c())
                .observeOn(c.a.a.b.b_2.a())
                .subscribe(new StringResultSubscriber(this, this));
    }
}
