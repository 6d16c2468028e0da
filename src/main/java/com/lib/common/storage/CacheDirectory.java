/*
 * Finds or creates a directory for cached files, trying external storage first and falling back to
 * the app's internal storage. Each helper creates the directory when needed and returns null on
 * failure. getCacheDirectory returns null and logs an error only when neither helper yields a
 * directory.
 */
package com.lib.common.storage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.lib.common.util.Logger;

import java.io.File;

/**
 * Cache 工具类
 */
public class CacheDirectory {

	private static final String TAG = "CacheDirectory";

	/**
	 * 功能：获取缓存目录，优先使用sdcard，失败时使用手机内建存储空间
	 * <br>
	 * 方法名：getCacheDirectory
	 * @param context
	 * @param cacheDirName 缓存文件夹名称
	 * @return 缓存目录
	 */
	public static File getCacheDirectory(Context context,String cacheDirName){
		// An external result wins whenever storage is mounted and the directory exists or can be
		// created.
		File cacheDirectory = getExternalCacheDirectory(context,cacheDirName);
		if(cacheDirectory == null){
			cacheDirectory = getInternalCacheDirectory(context,cacheDirName);
		}
		if(cacheDirectory != null){
			if(cacheDirectory.exists()){
				return cacheDirectory;
			}
			else if(cacheDirectory.mkdirs()){
				return cacheDirectory;
		    }	
		}
		
		Logger.logError(TAG, "getCacheDirectory fail ,the reason is mobile phone unknown exception !");
		return null;
	}

	/**
	 * 功能：获取sdcard中自定义缓存目录
	 * <br>
	 * 方法名：getExternalCacheDirectory
	 * @param context
	 * @param cacheDir 需要创建的目录名称
	 * @return SdCard缓存目录,该目录为应用包下的目录
	 */
	private static File getExternalCacheDirectory(Context context,String cacheDir) {
		// Any storage state other than mounted makes the caller fall back to internal storage.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			Logger.logError(TAG, "getExternalDirectory fail ,the reason is sdCard nonexistence or sdCard mount fail !");
			return null;
		}
		File appCacheDir;
		// An empty name selects the app's external cache directory; a name such as "img" selects
		// the subdirectory img of the app's external files directory instead.
		if(TextUtils.isEmpty(cacheDir)) {
			appCacheDir = context.getExternalCacheDir();
		} else {
			appCacheDir = context.getExternalFilesDir(cacheDir);
		}
		// When the platform returns no directory, the path is built by hand under the external
		// storage root as Android/data/<package>/cache/<name>.
		if (appCacheDir == null) {
			appCacheDir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName() + "/cache/" + cacheDir);
		}
		if (!appCacheDir.exists()) {
			boolean isSuccess = appCacheDir.mkdirs();
			if (!isSuccess) {
				Logger.logError(TAG, "getExternalDirectory fail ,the reason is make directory fail !");
				return null;
			}
		}
		return appCacheDir;
	}
	
	/**
	 * 功能：获取手机内建存储空间的自定义目录
	 * <br>
	 * 方法名：getInternalCacheDirectory
	 * @param context
	 * @param cacheDirName 需要创建的目录名称
	 * @return 手机内建存储空间的自定义目录,该目录为应用包下的目录，如：/data/data/packageName/files/cacheDirName
	 */
	private static File getInternalCacheDirectory(Context context,String cacheDirName) {
		File cacheDir = null;
//		/data/data/packageName/cache
		if (TextUtils.isEmpty(cacheDirName)) {
			cacheDir = context.getCacheDir();
		} else {
//			/data/data/packageName/files/cacheDirName
			cacheDir = new File(context.getFilesDir(), cacheDirName);
		}
		if (!cacheDir.exists()) {
			if(!cacheDir.mkdirs())  {
				Logger.logError(TAG, "getInternalDirectory fail ,the reason is make directory fail !");
			    return null;
			}
		}
		return cacheDir;
	}
}
