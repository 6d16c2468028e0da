// Stand-in for easypermissions 1.x (only 3.0.0, for androidx, is served): asks a platform Fragment.
package pub.devrel.easypermissions.helper;

import android.app.Fragment;
import android.support.annotation.NonNull;

class FragmentPermissionHelper extends PermissionHelper<Fragment> {
    FragmentPermissionHelper(Fragment host) {
        super(host);
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... perms) {
        getHost().requestPermissions(perms, requestCode);
    }
}
