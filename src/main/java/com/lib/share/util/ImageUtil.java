/*
 * Prepares images for sharing. It checks installed packages, and shareImage downloads an image on
 * a worker thread and turns it into a small JPEG byte array, falling back to a bundled asset. It
 * also decodes base64 data URLs to files. Inside shareImage, Downloader writes a cache file, then
 * sendResult runs extractThumbnail and compressToBytes and posts the bytes to the Handler together
 * with the source URL or local path.
 */
package com.lib.share.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ImageUtil {

    /**
     * Scans the full installed-package list linearly for an exact name match; an empty name
     * returns false without querying.
     */
    private static boolean isPackageInstalled(Context context, String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                if (packageInfoList.get(i).packageName.equals(pkgName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each of these three checks one fixed package name through isPackageInstalled.
     */
    public static boolean isWeiboInstalled(Context context) {
        return isPackageInstalled(context, "com.sina.weibo");
    }

    public static boolean isWechatInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.mm");
    }

    public static boolean isQqInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.mobileqq");
    }

    /**
     * 下载图片并生成缩略图数据，失败时改用默认图片。
     * handler 收到的消息：1 开始，2 完成（数据在 Bundle 中），3 失败
     */
    public static void shareImage(final Context context, final String url, final Handler handler, final boolean crop) {
        // The download target is named after uptimeMillis, so two calls within the same
        // millisecond write to the same file.
        final File cacheDir = CacheDirs.getCacheDir(context, Environment.DIRECTORY_PICTURES);
        final File file = new File(cacheDir.getAbsolutePath(), "" + SystemClock.uptimeMillis());
        Thread thread = new Thread() {
            // Reuses a copy left by an earlier call. Otherwise it copies the asset in 1 KB chunks
            // and returns null when the copy fails.
            private File createDefaultImageFile() {
                File defaultImageFile = new File(cacheDir.getAbsoluteFile(), "share_default_image.png");
                if (defaultImageFile.exists()) {
                    return defaultImageFile;
                } else {
                    try (InputStream in = context.getAssets().open("share_default_image.png");
                         FileOutputStream out = new FileOutputStream(defaultImageFile)) {
                        byte[] buffer = new byte[1024];
                        int ch = 0;
                        while ((ch = in.read(buffer)) != -1) {
                            out.write(buffer, 0, ch);
                        }
                        out.flush();
                    } catch (Exception e) {
                        Log.e("share", "copy share_default_image.png exception", e);
                        // A partial copy would pass for the default image on every later share.
                        defaultImageFile.delete();
                    }

                    if (defaultImageFile.exists()) {
                        return defaultImageFile;
                    } else {
                        return null;
                    }
                }
            }

            // Without a usable downloaded file, the default image is used and the reported URL
            // becomes its local path. A downloaded file that yields no bytes, such as a response
            // that is not an image, gets one retry with the default image.
            void sendResult(File shareImage, String shareUrl) {
                String finalUrl = shareUrl;
                boolean useDefault = false;
                if (shareImage == null || !shareImage.exists()) {
                    shareImage = createDefaultImageFile();
                    if (shareImage == null) {
                        if (handler != null) {
                            handler.sendEmptyMessage(3);
                        }
                        return;
                    }
                    finalUrl = shareImage.getAbsolutePath();
                    useDefault = true;
                }
                // Both sizes are 150, so the height-then-width parameter order does not matter
                // here.
                Bitmap shareThumb = extractThumbnail(shareImage.getAbsolutePath(), 150, 150, crop);

                byte[] result = null;
                try {
                    // needRecycle is true, so shareThumb must not be touched after this call.
                    result = compressToBytes(shareThumb, true);
                } catch (Exception e) {

                }

                if (result == null || result.length <= 0) {
                    // 默认图片也失败时不再重试
                    if (useDefault) {
                        if (handler != null) {
                            handler.sendEmptyMessage(3);
                        }
                        return;
                    }
                    shareImage = createDefaultImageFile();
                    if (shareImage == null) {
                        if (handler != null) {
                            handler.sendEmptyMessage(3);
                        }
                        return;
                    }
                    finalUrl = shareImage.getAbsolutePath();
                    shareThumb = extractThumbnail(shareImage.getAbsolutePath(), 150, 150, crop);
                    try {
                        result = compressToBytes(shareThumb, true);
                    } catch (Exception e) {

                    }

                    if (result == null || result.length <= 0) {
                        if (handler != null) {
                            handler.sendEmptyMessage(3);
                        }
                        return;
                    }
                }
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = 2;

                    Bundle data = new Bundle();
                    // The receiving side reads these two keys from the message data of what == 2.
                    data.putString("IMAGE_RESULT_BUNDLE_URL", finalUrl);
                    data.putByteArray("IMAGE_RESULT_BUNDLE_BYTES", result);
                    msg.setData(data);

                    handler.sendMessage(msg);
                }
            }

            @Override
            public void run() {
                super.run();
                // Message 1 is sent before the download starts. Because this runs on the worker
                // thread, Downloader's main-thread check passes.
                if (handler != null) {
                    handler.sendEmptyMessage(1);
                }
                // The callback methods run synchronously on this worker thread, so sendResult and
                // its bitmap work also stay off the main thread; the Handler delivers the messages
                // on its own looper.
                new Downloader().download(file, url, new Downloader.Callback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFailure(Exception error) {
                        sendResult(null, null);
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file != null && file.exists()) {
                            sendResult(file, url);
                        } else {
                            sendResult(null, null);
                        }
                    }
                });
            }
        };
        thread.start();
    }

    /**
     * Expects a data URL such as "data:image/png;base64,<payload>" and decodes the piece after the
     * first comma. Input without a comma throws ArrayIndexOutOfBoundsException, and an existing
     * file at path is overwritten.
     */
    public static void saveBase64Image(String base64Data, String path) throws IOException {
        byte buffer[] = Base64.decode(base64Data.split(",")[1], Base64.DEFAULT);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(buffer);
        }
    }


    /**
     * Takes the height before the width. It reads the bounds first, then decodes with a sample
     * size, scales to fit (or to cover when cropping), and with crop cuts the center. It returns
     * null for an empty path, a size below 1, a failed decode or an OutOfMemoryError.
     */
    public static Bitmap extractThumbnail(String path, int thumbNailHeight, int thumbNailWidth, boolean crop) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        if (thumbNailWidth < 1 || thumbNailHeight < 1) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();

        try {
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
            // allocated.
            Bitmap tmp = BitmapFactory.decodeFile(path, options);
            if (tmp != null) {
                tmp.recycle();
            }

            Log.e("share", "extractThumbNail: round=" + thumbNailWidth + "x" + thumbNailHeight + ", crop=" + crop);
            final double beX = (double) options.outWidth / thumbNailWidth;
            final double beY = (double) options.outHeight / thumbNailHeight;
            Log.d("share", "extractThumbNail: extract beX = " + beX + ", beY = " + beY);
            // Crop takes the smaller ratio so the image covers the target; fit takes the larger.
            // For 1200x600 into 150x150, beX=8 and beY=4, giving 4 with crop and 8 without.
            options.inSampleSize = (int) (crop ? (beY > beX ? beX : beY) : (beY < beX ? beX : beY));
            if (options.inSampleSize <= 1) {
                options.inSampleSize = 1;
            }

            // Divides the pixel count by the sample size once, not squared. For 4000x3000 starting
            // at 1, 12,000,000/4 is still over the limit and /5 gives 2,400,000, so the sample
            // size becomes 5. The decoder may round it down to a power of two.
            while (options.outHeight * options.outWidth / options.inSampleSize > 2764800) {
                options.inSampleSize++;
            }

            int newHeight = thumbNailHeight;
            int newWidth = thumbNailWidth;
            // The side with the smaller ratio is pinned to the target when cropping, and the
            // larger when fitting. 1200x600 becomes 300x150 with crop and 150x75 without.
            if (crop) {
                if (beY > beX) {
                    newWidth = thumbNailWidth;
                    newHeight = (int) (thumbNailWidth * 1.0 * options.outHeight / options.outWidth);
                } else {
                    newHeight = thumbNailHeight;
                    newWidth = (int) (thumbNailHeight * 1.0 * options.outWidth / options.outHeight);
                }
            } else {
                if (beY < beX) {
                    newWidth = thumbNailWidth;
                    newHeight = (int) (thumbNailWidth * 1.0 * options.outHeight / options.outWidth);
                } else {
                    newHeight = thumbNailHeight;
                    newWidth = (int) (thumbNailHeight * 1.0 * options.outWidth / options.outHeight);
                }
            }

            options.inJustDecodeBounds = false;

            Log.e("share", "bitmap required size=" + newWidth + "x" + newHeight + ", orig=" + options.outWidth + "x"
                    + options.outHeight + ", sample=" + options.inSampleSize);

            Bitmap bm = BitmapFactory.decodeFile(path, options);
            if (bm == null) {
                Log.e("share", "bitmap decode failed");
                return null;
            }

            Log.i("share", "bitmap decoded size=" + bm.getWidth() + "x" + bm.getHeight());
            // A bitmap already at the size comes back as itself, and must not be recycled then.
            Bitmap scale = Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
            if (scale != null && scale != bm) {
                bm.recycle();
                bm = scale;
            }

            if (crop) {
                // Centers the crop window: for 300x150 the offsets are (300-150)>>1 = 75 and 0,
                // giving 150x150.
                Bitmap cropped = Bitmap.createBitmap(bm, (bm.getWidth() - thumbNailWidth) >> 1, (bm.getHeight() - thumbNailHeight) >> 1, thumbNailWidth,
                        thumbNailHeight);
                if (cropped == null || cropped == bm) {
                    return bm;
                }

                bm.recycle();
                bm = cropped;
                Log.e("share", "bitmap croped size=" + bm.getWidth() + "x" + bm.getHeight());
            }
            return bm;
        } catch (final OutOfMemoryError e) {
            Log.e("share", "decode bitmap failed: " + e.getMessage());
        }

        return null;
    }

    /**
     * Encodes JPEG, lowering the quality by 5 while the output exceeds 32 KB by integer division:
     * 33791 bytes passes (32), 33792 does not (33). With needRecycle the bitmap is recycled and
     * must not be used afterwards.
     */
    public static byte[] compressToBytes(Bitmap bitmap, boolean needRecycle) {
        if (bitmap == null) {
            return null;
        }
        // Quality starts at 100 and drops by 5 per pass, and the stream is reset so each pass
        // holds only one encoding. If even quality 0 stays over the limit, the next pass uses -5,
        // which compress rejects with an exception that shareImage treats as no result.
        int options = 100;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        while (true) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);
            byte[] bytes = output.toByteArray();
            Log.e("share", "compress " + options + " 后，文件大小：" + bytes.length);
            if (bytes.length / 1024 > 32) {
                options -= 5;
                output.reset();
            } else {
                break;
            }
        }
        if (needRecycle) {
            bitmap.recycle();
        }

        // Holds the last encoding, the first one that passed the size check.
        byte[] result = output.toByteArray();

        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
