package com.lib.common.network;

/**
 * 网络状态的监听器
 */
public interface NetworkListener {

	/**
	 * 连上了WIFI网络
	 */
	void onWifiConnected();

	/**
	 * 连上了移动网络
	 */
	void onMobileConnected();

	/**
	 * 连接断开
	 */
	void onDisconnected();
}
