/*
 * Base RxJava Observer that hands each subscription's Disposable to the given presenter so it can
 * be cancelled later. It forwards onNext, onError and onComplete to the abstract handlers that
 * subclasses implement.
 */
package app.net.subscriber;

import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 网络订阅的结果处理
 */

public abstract class ResultSubscriber<T> implements Observer<T> {

    public BasePresenter presenter;

    public ResultSubscriber(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering here is what lets presenter.clearDisposables cancel the request, so
        // presenter must not be null.
        presenter.addDisposable(d);
    }

    @Override
    public void onComplete() {
        handleComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        handleError(throwable);
    }

    @Override
    public void onNext(T t) {
        handleNext(t);
    }

    public abstract void handleComplete();

    public abstract void handleNext(T t);

    public abstract void handleError(Throwable throwable);
}
