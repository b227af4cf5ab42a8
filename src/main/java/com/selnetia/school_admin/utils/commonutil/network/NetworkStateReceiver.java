/*
 * Broadcast receiver that, on each broadcast it gets, reads the active network from
 * ConnectivityManager. It then calls networkAvailable or networkUnavailable on every registered
 * listener, in the order they were added.
 */
package com.selnetia.school_admin.utils.commonutil.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners whether the device is online each time connectivity changes.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * The list keeps duplicates, so a listener added twice gets each call twice.
     */
    private final List<NetworkStateReceiverListener> listeners = new ArrayList<>();

    public NetworkStateReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing connectivity service or no active network counts as offline, so listeners
        // still get networkUnavailable.
        boolean connected = networkInfo != null && networkInfo.isConnected();
        for (NetworkStateReceiverListener listener : listeners) {
            if (connected) {
                listener.networkAvailable();
            } else {
                listener.networkUnavailable();
            }
        }
    }

    public void addListener(NetworkStateReceiverListener listener) {
        listeners.add(listener);
    }

    public interface NetworkStateReceiverListener {
        void networkAvailable();

        void networkUnavailable();
    }
}
