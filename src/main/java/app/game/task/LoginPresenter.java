package app.game.task;

import app.game.view.LoginView;
import app.presenter.BasePresenter;
import app.remote.ApiManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the phone sign-in (LoginActivity): the SMS code is sent to the phone, then the
 * phone and the code sign in (quickLogin) and LoginSubscriber keeps the user in UserSession.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    @Override
    public void showMessage(String message) {
        getView().showMessage(message);
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    public void fetchPhoneCode(String phone) {
        ApiManager.getInstance()
                .fetchPhoneCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JsonResultSubscriber(this, this));
    }

    public void loginByPhone(String phone, String code) {
        ApiManager.getInstance()
                .loginByPhone(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSubscriber(this, this));
    }
}
