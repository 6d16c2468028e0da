/*
 * Callback that HudImpl calls from its dialog's dismiss listener, just before it releases its
 * state.
 */
package com.lib.common.hud;

public interface DismissCallback {

    void onDismiss();
}
