/*
 * Tracks connectivity from the connectivity-change broadcast, keeping one process-wide flag and
 * passing changes to an optional listener. A network that is connected, available and of Wi-Fi or
 * mobile type sets the flag true and calls onNetworkAvailable. Any state that is not both
 * connected and available sets it false and calls onNetworkLost.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkReceiver extends BroadcastReceiver {
    /**
     * Static, so every instance and reader shares it. It starts true, so code reads as connected
     * until the first broadcast arrives.
     */
    public static AtomicBoolean connected = new AtomicBoolean(true);
    public NetworkListener listener;

    public void setListener(NetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
        NetworkInfo network = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
        if (network == null) return;
        if (NetworkInfo.State.CONNECTED == network.getState() && network.isAvailable()) {
            // A connected, available network of any other type changes neither the flag nor the
            // listener.
            if (network.getType() == ConnectivityManager.TYPE_WIFI ||
                    network.getType() == ConnectivityManager.TYPE_MOBILE) {
                connected.set(true);
                if (listener != null) listener.onNetworkAvailable();
            }
        } else {
            connected.set(false);
            if (listener != null) listener.onNetworkLost();
        }
    }

    public interface NetworkListener {
        void onNetworkAvailable();
        void onNetworkLost();
    }
}
