// Stand-in for easypermissions 1.x (only 3.0.0, for androidx, is served): asks a support Fragment.
package pub.devrel.easypermissions.helper;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

class SupportFragmentPermissionHelper extends PermissionHelper<Fragment> {
    SupportFragmentPermissionHelper(Fragment host) {
        super(host);
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... perms) {
        getHost().requestPermissions(perms, requestCode);
    }
}
