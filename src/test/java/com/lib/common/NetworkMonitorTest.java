package com.lib.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.lib.common.network.NetworkListener;
import com.lib.common.network.NetworkMonitor;
import com.nordemex.app.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class NetworkMonitorTest {

    @Test
    public void listenersHearWifiMobileAndDisconnected() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        NetworkMonitor.getListeners().add(new NetworkListener() {
            @Override
            public void onWifiConnected() {
                heard.add("wifi");
            }

            @Override
            public void onMobileConnected() {
                heard.add("mobile");
            }

            @Override
            public void onDisconnected() {
                heard.add("disconnected");
            }
        });
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        String[] networks = {"WIFI", "MOBILE", null};
        for (String typeName : networks) {
            connectivity.clearAllNetworks();
            if (typeName != null) {
                int type = typeName.equals("WIFI") ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
                NetworkInfo info = ShadowNetworkInfo.newInstance(
                        NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
                ReflectionHelpers.setField(info, "mTypeName", typeName);
                connectivity.addNetwork(ShadowNetwork.newInstance(type + 1), info);
            }
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("wifi", "mobile", "disconnected"), heard);
    }
}
