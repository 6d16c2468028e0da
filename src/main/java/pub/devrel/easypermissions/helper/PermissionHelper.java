package pub.devrel.easypermissions.helper;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

/**
 * Abstraction for {@link Activity} and {@link Fragment} permission related methods.
 *
 * @param <T> the host (activity or fragment) the permissions are requested for.
 * @see {@link ActivityPermissionHelper}, {@link FragmentPermissionHelper}, {@link
 * SupportFragmentPermissionHelper}, and {@link AppCompatActivityPermissionHelper}
 */
public abstract class PermissionHelper<T> {

    /**
     * Set once in the constructor and never reassigned. getHost returns this same object.
     */
    private T host;

    public PermissionHelper(@NonNull T host) {
        this.host = host;
    }

    /**
     * Create a new instance for {@link Activity} hosts.
     */
    @NonNull
    public static PermissionHelper<? extends Activity> newInstance(Activity activity) {
        // Runtime permission requests only exist from API 23, so older devices use the legacy
        // helper.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LegacyPermissionHelper<>(activity);
        } else if (activity instanceof AppCompatActivity) {
            return new AppCompatActivityPermissionHelper((AppCompatActivity) activity);
        } else {
            return new ActivityPermissionHelper(activity);
        }
    }

    /**
     * Create a new instance for {@link Fragment} hosts.
     */
    @NonNull
    public static PermissionHelper<Fragment> newInstance(Fragment activity) {
        // The same SDK cutoff applies to platform and support fragments.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LegacyPermissionHelper<>(activity);
        } else {
            return new FragmentPermissionHelper(activity);
        }
    }

    /**
     * Create a new instance for {@link android.support.v4.app.Fragment} hosts.
     */
    @NonNull
    public static PermissionHelper<android.support.v4.app.Fragment> newInstance(android.support.v4.app.Fragment activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LegacyPermissionHelper<>(activity);
        } else {
            return new SupportFragmentPermissionHelper(activity);
        }
    }

    /**
     * Requests the given permissions with the given request code.
     */
    public abstract void requestPermissions(int requestCode, @NonNull String... perms);

    @NonNull
    public T getHost() {
        return host;
    }
}
