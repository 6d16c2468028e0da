/*
 * Callbacks for one download: a start, progress as bytes arrive, then the finished file or an
 * error.
 */
package com.lib.common.download;

import java.io.File;

/**
 * Progress of one download, reported on the downloading thread.
 */
public interface DownloadListener {
    void onStart();

    void onProgress(long total, long downloadedSize);

    void onComplete(File file);

    void onError(Exception e);
}
