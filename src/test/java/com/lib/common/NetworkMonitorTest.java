/*
 * Checks that NetworkMonitor's listeners hear the right callback after a connectivity broadcast.
 * Each case rewrites the shadow connectivity state, sends CONNECTIVITY_ACTION, idles the main
 * looper and then compares the ordered list of callback names that a recording listener collected.
 */
package com.lib.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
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

    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowConnectivityManager connectivity =
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));

    /**
     * Idling the main looper runs the receiver before this method returns, so the assertions see
     * every callback.
     */
    private void broadcastConnectivityChange() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Adds a listener to the static listener list that records each callback as a word in order
     * and returns that list.
     */
    private static List<String> listen() {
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
        return heard;
    }

    @Test
    public void listenersHearWifiMobileAndDisconnected() {
        List<String> heard = listen();
        // The null entry leaves no network added, which must be reported as disconnected.
        String[] networks = {"WIFI", "MOBILE", null};
        for (String typeName : networks) {
            // Clearing first makes the one network added below the only one the monitor can see.
            connectivity.clearAllNetworks();
            if (typeName != null) {
                int type = typeName.equals("WIFI") ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
                NetworkInfo info = ShadowNetworkInfo.newInstance(
                        NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
                // Sets the type name that the network reports through getTypeName.
                ReflectionHelpers.setField(info, "mTypeName", typeName);
                // Network ids are type + 1, which gives 2 for wifi (type 1) and 1 for mobile (type
                // 0).
                connectivity.addNetwork(ShadowNetwork.newInstance(type + 1), info);
            }
            broadcastConnectivityChange();
        }
        assertEquals(List.of("wifi", "mobile", "disconnected"), heard);
    }

    @Test
    public void aNetworkWithoutInfoCountsAsDisconnected() {
        List<String> heard = listen();
        // A network gone between getAllNetworks and getNetworkInfo.
        connectivity.clearAllNetworks();
        connectivity.addNetwork(ShadowNetwork.newInstance(1), null);
        broadcastConnectivityChange();

        // Before Lollipop: a wifi-only device with its wifi off has no mobile info at all.
        int sdk = Build.VERSION.SDK_INT;
        // Setting SDK_INT to KitKat makes the monitor take its pre-Lollipop branch, where the
        // per-type info set below is what it finds.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.KITKAT);
        try {
            connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
            // Mobile info is null rather than disconnected.
            connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
            broadcastConnectivityChange();
        } finally {
            // SDK_INT is a static shared by every later test, so it is restored even when the
            // broadcast throws.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // One disconnected per broadcast: the network without info, then the KitKat case with wifi
        // off.
        assertEquals(List.of("disconnected", "disconnected"), heard);
    }
}
