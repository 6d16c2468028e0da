/*
 * Keeps one process-wide connectivity broadcast receiver and a shared list of NetworkListener
 * objects, both held in static fields. register creates the receiver and an empty list, and
 * callers then add listeners through getListeners. NetworkReceiver reads that same list on each
 * broadcast. getNetworkType maps the current connection to 3 for wifi, 2 for mobile and 1
 * otherwise, and unregister empties and drops the list and detaches the receiver.
 */
package com.lib.common.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.LinkedList;
import java.util.List;

/**
 * 功能：网络状态监听管理器 <br> 注册网络状态的广播，以通知各个监听器当前的网络状态。
 */
public class NetworkMonitor {

	/**
	 * 网络状态广播接收器
	 */
	private static NetworkReceiver receiver;

	/**
	 * 获取网络连接类型
	 *
	 * @return 3 WIFI网络；2 移动网络；1 其他网络
	 */
	public static int getNetworkType(Context context) {
		// With no context or no connectivity service the result is 1, the same as no connection.
		if (context == null) {
			return 1;
		}

		// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理...）
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return 1;
		}

		int sdkInt = Build.VERSION.SDK_INT;
		// From Lollipop on, the first connected network named wifi or mobile decides the result. A
		// connected network of any other type, or one gone before its info is read, is skipped.
		if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
			Network[] networks = manager.getAllNetworks();
			for (Network network : networks) {
				NetworkInfo info = manager.getNetworkInfo(network);
				if (info != null && info.getState().equals(NetworkInfo.State.CONNECTED)) {
					String networkName = info.getTypeName();
					if ("wifi".equalsIgnoreCase(networkName)) {
						return 3;
					} else if ("mobile".equalsIgnoreCase(networkName)) {
						return 2;
					}
				}
			}
		} else {
			// 获取WIFI网络连接状态
			NetworkInfo wifiNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			// Wifi is checked before mobile, so with both connected the result is 3.
			if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
				return 3;
			}

			// 获取移动网络连接状态
			NetworkInfo mobileNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (mobileNetworkInfo != null && mobileNetworkInfo.isConnected()) {
				return 2;
			}
		}
		// Also reached on Lollipop and later when the only connected network is of another type,
		// such as ethernet.
		return 1;
	}

	/**
	 * 网络状态监听器集合
	 */
	private static List<NetworkListener> listeners;

	/**
	 * Returns null before register and after unregister.
	 */
	public static List<NetworkListener> getListeners() {
		return listeners;
	}

	/**
	 * 注册上下文
	 */
	public static void register(Context context) {
		if (context == null) {
			return;
		}

		// A second register while a receiver exists returns here, keeping the first receiver and
		// list.
		if (receiver != null) {
			return;
		}
		receiver = new NetworkReceiver();

		// 注册广播
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		context.registerReceiver(receiver, filter);

		listeners = new LinkedList<NetworkListener>();
	}

	/**
	 * 取消上下文与网络监听的绑定
	 */
	public static void unregister(Context context) {
		if (listeners != null) {
			listeners.clear();
		}

		listeners = null;

		if (context != null) {
			if (receiver == null) {
				return;
			}

			context.unregisterReceiver(receiver);
			receiver = null;
		}
	}
}
