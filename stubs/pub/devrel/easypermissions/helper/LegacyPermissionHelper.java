// Stand-in for easypermissions 1.x (only 3.0.0, for androidx, is served): before API 23 the
// host's activity answers at once through ActivityCompat, with the install-time grants.
package pub.devrel.easypermissions.helper;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

class LegacyPermissionHelper<T> extends PermissionHelper<T> {
    LegacyPermissionHelper(T host) {
        super(host);
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... perms) {
        T host = getHost();
        Activity activity = host instanceof Activity ? (Activity) host
                : host instanceof android.app.Fragment ? ((android.app.Fragment) host).getActivity()
                : ((android.support.v4.app.Fragment) host).getActivity();
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }
}
