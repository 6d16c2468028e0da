/*
 * Exercises two library pieces bundled with the app against the Android calls they make. The first
 * is the permission helper's request; the second is the file that appears in the app's files
 * directory after the test's calls into the Tencent SDK.
 */
package com.nordemex.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.tencent.open.a.f;
import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Objects;

import pub.devrel.easypermissions.helper.PermissionHelper;

/** The outside libraries' pieces that the app holds, working against what they call. */
@RunWith(AppTestRunner.class)
public class OutsidePiecesTest {

    @Test
    public void permissionHelperAsksItsActivity() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 7 is only the request code; the shadow records which permissions the activity was asked
        // for.
        PermissionHelper.newInstance(activity).requestPermissions(7, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void qqLoggerWritesItsFile() throws Exception {
        Tencent.createInstance("id", RuntimeEnvironment.getApplication());
        f.c("share", "shared to QQ");
        f.b();
        File folder = RuntimeEnvironment.getApplication().getFilesDir();
        boolean found = false;
        // Walks the whole files tree, since the test does not fix the file's folder or name; the
        // failure message lists the top-level entries.
        for (File file : Files.walk(folder.toPath()).map(java.nio.file.Path::toFile).toArray(File[]::new)) {
            found |= file.isFile() && new String(Files.readAllBytes(file.toPath())).contains("share: shared to QQ");
        }
        assertTrue(Objects.toString(folder.list()), found);
    }
}
