/*
 * Network listener for MainActivity. Both the available and the lost callbacks have empty bodies,
 * so connectivity changes produce no action here.
 */
package app.callbacks;

import app.network.NetworkReceiver;

import com.rallevel.huodai.MainActivity;

public class MainNetworkListener implements NetworkReceiver.NetworkListener {
    public final MainActivity activity;

    public MainNetworkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkAvailable() {

    }

    @Override
    public void onNetworkLost() {

    }
}
