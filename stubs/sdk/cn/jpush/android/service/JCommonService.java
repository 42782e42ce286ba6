// Stand-in for JPush's JCommonService: the push client's service, which the app extends and
// declares in its manifest. Without a push server it does nothing and cannot be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
