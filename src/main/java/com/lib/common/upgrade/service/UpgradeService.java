/*
 * Runs an APK download from an IntentService and reports its progress as local broadcasts sent to
 * the app's own package. onHandleIntent accepts only intents whose action is
 * ACTION_UPGRADE_SERVICE, reads the destination path and source URL extras, and starts an
 * ApkUpgradeTask with the shared listener. Each listener callback sends an intent with action
 * RESULT_ACTION_UPGRADE_SERVICE and a download-state code, plus the sizes, the file path or the
 * error message. The complete and error callbacks also stop the service.
 */
package com.lib.common.upgrade.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.lib.common.download.ApkUpgradeTask;
import com.lib.common.download.DownloadListener;

import java.io.File;

public class UpgradeService extends IntentService {

    // download states: 1111 start, 1112 progress, 1113 complete, 1114 error
    private final DownloadListener listener = new DownloadListener() {
        @Override
        public void onStart() {
            Intent intent = new Intent();
            intent.setAction("RESULT_ACTION_UPGRADE_SERVICE");
            intent.setPackage(getPackageName());
            // Receivers filter on the action and read this state extra to tell the four kinds of
            // update apart.
            intent.putExtra("RESULT_EXTRA_INT_DOWNLOAD_STATE", 1111);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }

        @Override
        public void onProgress(long total, long downloadedSize) {
            Intent intent = new Intent();
            intent.setAction("RESULT_ACTION_UPGRADE_SERVICE");
            intent.setPackage(getPackageName());
            intent.putExtra("RESULT_EXTRA_INT_DOWNLOAD_STATE", 1112);
            // Both sizes are put as long extras even though the keys say INT, so receivers must
            // read them with getLongExtra.
            intent.putExtra("RESULT_EXTRA_INT_DOWNLOADED_FILE_SIZE", downloadedSize);
            intent.putExtra("RESULT_EXTRA_INT_TOTAL_FILE_SIZE", total);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }

        @Override
        public void onComplete(File file) {
            Intent intent = new Intent();
            intent.setAction("RESULT_ACTION_UPGRADE_SERVICE");
            intent.setPackage(getPackageName());
            intent.putExtra("RESULT_EXTRA_INT_DOWNLOAD_STATE", 1113);
            // Only the absolute path string crosses the broadcast, not the File itself.
            intent.putExtra("RESULT_EXTRA_STRING_DEST_FILE_PATH", file.getAbsolutePath());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            // The service stops itself once it has sent a final state, complete here or error
            // below.
            stopSelf();
        }

        @Override
        public void onError(Exception e) {
            Intent intent = new Intent();
            intent.setAction("RESULT_ACTION_UPGRADE_SERVICE");
            intent.setPackage(getPackageName());
            intent.putExtra("RESULT_EXTRA_INT_DOWNLOAD_STATE", 1114);
            // If the exception has no message, this extra holds null.
            intent.putExtra("RESULT_EXTRA_STRING_ERROR_MSG", e.getMessage());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            stopSelf();
        }
    };

    public UpgradeService() {
        // The name labels the worker thread that IntentService uses for onHandleIntent.
        super("UpgradeService");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered, so clients must start the service with an intent instead.
        return null;
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent or any other action is ignored, so no task starts.
        if (intent == null || !"ACTION_UPGRADE_SERVICE".equals(intent.getAction())) {
            return;
        }

        String destFilePath = intent.getStringExtra("EXTRA_STRING_DEST_FILE_PATH");
        String apkUrl = intent.getStringExtra("EXTRA_STRING_APK_SRC");

        // Extras are passed through unchecked; a missing extra reaches ApkUpgradeTask as null.
        new ApkUpgradeTask(destFilePath, apkUrl, listener).start();
    }
}
