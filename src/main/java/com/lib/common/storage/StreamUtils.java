/*
 * Closes a Closeable if it is non-null, logging any IOException from close instead of throwing it.
 */
package com.lib.common.storage;

import com.lib.common.util.Logger;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtils {

	public static void closeQuietly(Closeable closeable) {
		try {
			if (closeable == null) {
				return;
			}

			closeable.close();
		} catch (IOException e) {
			Logger.logError("closeQuietly exception", e);
		}
	}

}
