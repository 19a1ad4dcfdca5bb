/*
 * Resolves an app folder on external storage or under the data directory and copies bundled assets
 * into it. Both root paths are computed once, at class load. copyAssetToStorage picks the external
 * root when it is mounted, creates the folder, copies only when the target file is missing, and
 * returns false on any exception.
 */
package com.symelix.app.slb.libs.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 各种存储设备操作类
 */
public class StorageUtil {

	private static final String TAG = StorageUtil.class.getSimpleName();
	

	/**
	 * 外部存储设备根目录
	 */
	public final static String externalDir = Environment
			.getExternalStorageDirectory().getAbsolutePath() + "/SLP2P/";
	/**
	 * 内部存储设备根目录
	 */
	public final static String dataDir = Environment.getDataDirectory()
			.getAbsolutePath() + "/data/SLP2P/";

	/**
	 * 文件是否存在
	 * 
	 * @return 文件是否存在
	 */
	public static boolean fileExists(String path) {
		File file = new File(path);
		return file.exists();
	}

	/**
	 * 外部存储设备，比如SDCard是否已挂载
	 * 
	 * @return SDCard是否已挂载
	 */
	public static boolean isExternalStorageMounted() {
		return Environment.getExternalStorageState()
				.equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * 复制assets目录下的文件到存储设备上，目标文件已存在时不覆盖
	 * 
	 * @param filePath
	 *            文件路径
	 * @return 是否复制成功
	 */
	public static boolean copyAssetToStorage(Context context, String filePath) {
		boolean isSuc = true;
		String dirPath = null;
		// The root is chosen on every call, so a copy can land in a different root than an earlier
		// one if the mount state changes.
		if (isExternalStorageMounted()) {
			dirPath = externalDir;
		} else {
			dirPath = dataDir;
		}
		
		InputStream in = null;
		FileOutputStream out = null;
		try {
			in = context.getAssets().open(filePath);
			File dirFile = new File(dirPath);
			if (!dirFile.exists()) {
				// Only the root folder is created. An asset path with subfolders fails at
				// createNewFile when they are missing, and the method then returns false.
				dirFile.mkdirs();
			}

			String tzpath = dirPath + filePath;
			File file = new File(tzpath);
			// An existing file is left untouched and counts as success, even if its contents
			// differ from the asset.
			if (!file.exists()) {
				file.createNewFile();
				out = new FileOutputStream(file);
				byte[] buffer = new byte[1024];
				int len;
				// read returns -1 at the end of the stream, which ends the loop.
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);
				}
				out.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
			isSuc = false;
		} finally {
			// A failure while closing also makes the method return false, even after a complete
			// copy.
			try {
				if (out != null) {
					out.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				isSuc = false;
				e.printStackTrace();
			}
		}
		return isSuc;
	}

}
