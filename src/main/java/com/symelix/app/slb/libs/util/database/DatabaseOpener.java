/*
 * Opens or creates the SQLite file sl.s3db under StorageUtil.externalDir, which is joined with no
 * separator; each call opens a new handle.
 */
package com.symelix.app.slb.libs.util.database;

import android.database.sqlite.SQLiteDatabase;

import com.symelix.app.slb.libs.util.StorageUtil;

/**
 * 类描述：打开数据库
 *
 */
public class DatabaseOpener {

	public static final String dbPath = StorageUtil.externalDir+"sl.s3db";
	
	public static SQLiteDatabase openDatabase(){
		return SQLiteDatabase.openOrCreateDatabase(dbPath, null);
	}
}
