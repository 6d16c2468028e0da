// Stand-in for easypermissions 1.x (only 3.0.0, for androidx, is served): asks an AppCompatActivity.
package pub.devrel.easypermissions.helper;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

class AppCompatActivityPermissionHelper extends PermissionHelper<AppCompatActivity> {
    AppCompatActivityPermissionHelper(AppCompatActivity host) {
        super(host);
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... perms) {
        ActivityCompat.requestPermissions(getHost(), perms, requestCode);
    }
}
