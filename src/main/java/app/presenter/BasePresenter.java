/*
 * Base for MVP presenters. attachView optionally registers with the default EventBus and keeps the
 * view weakly; detachView undoes both and disposes pending requests. requestAdvert and submitData
 * call ApiManager on the io scheduler, deliver results on the main thread, and add their
 * Disposable through addDisposable so clearDisposables can cancel them. attachView must run before
 * getView, and isEventBusEnabled must return the same value at attach and at detach so the
 * unregister matches the register.
 */
package app.presenter;

import app.remote.ApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter基类
 */
public abstract class BasePresenter<V extends BaseView> implements MvpView<V> {

    public WeakReference<V> viewRef;
    public CompositeDisposable disposables;

    public abstract void showMessage(String message);

    public abstract boolean isEventBusEnabled();//是否需要注册EventBus

    @Override
    public void attachView(V view) {
        if (isEventBusEnabled()){
            EventBus.getDefault().register(this);
        }
        // The weak reference lets the view be collected while a request still holds this
        // presenter, after which getView returns null.
        viewRef = new WeakReference<>(view);
    }

    public  V getView() {
        return viewRef.get();
    }

    @Override
    public void detachView() {
        if (isEventBusEnabled()){
            EventBus.getDefault().unregister(this);
        }
        // Pending callbacks are cancelled before the view reference is dropped.
        clearDisposables();
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }

    }

    public void clearDisposables(){
        if (disposables != null && disposables.size() > 0) {
            disposables.dispose();
            // A disposed composite also disposes anything added later, so it is nulled and
            // addDisposable builds a fresh one on the next request.
            disposables = null;
        }
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void requestAdvert(String advId) {
        ApiManager.getInstance()
                .fetchAdvertClick(advId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdvertClickSubscriber(this, this));
    }

    public void submitData(String data) {
        ApiManager.getInstance()
                .uploadLog(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StringResultSubscriber(this, this));
    }
}
