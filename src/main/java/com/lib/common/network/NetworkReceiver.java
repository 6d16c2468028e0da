/*
 * Receives connectivity broadcasts, recomputes the network type through
 * NetworkMonitor.getNetworkType and calls the matching method on every non-null listener in
 * NetworkMonitor's shared list.
 */
package com.lib.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.util.List;

/**
 * 功能：网络状态变化广播接收器
 */
public class NetworkReceiver extends BroadcastReceiver {

	/**
	 * 分发网络状态
	 */
	private void dispatchNetworkState(int networkType) {
		List<NetworkListener> listeners = NetworkMonitor.getListeners();
		// There is nothing to do when the list is empty, or when there is no list because register
		// has not run or unregister cleared it.
		if (listeners == null || listeners.size() < 1) {
			return;
		}

		switch (networkType) {
			// WIFI网络
			case 3:
				for (NetworkListener networkListener : listeners) {
					if (networkListener == null) {
						continue;
					}
					networkListener.onWifiConnected();
				}
				break;

			// 移动网络
			case 2:
				for (NetworkListener networkListener : listeners) {
					if (networkListener == null) {
						continue;
					}
					networkListener.onMobileConnected();
				}
				break;

			// Type 1, and any other value, is reported as a disconnect.
			default:
				for (NetworkListener networkListener : listeners) {
					if (networkListener == null) {
						continue;
					}
					networkListener.onDisconnected();
				}
				break;
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null || context == null) {
			return;
		}
		// 只处理网络连接变化的广播
		if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
			return;
		}

		// The type is read fresh from the connectivity service rather than from the intent.
		int networkType = NetworkMonitor.getNetworkType(context);
		dispatchNetworkState(networkType);
	}
}
