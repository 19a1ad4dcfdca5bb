/*
 * Maps rows into ProvinceOrCityInfo lists, reading the PARAMETER_NAME, PARENT_ID and VALUE
 * columns; the database comes from the application instance when the DAO is built, and one method
 * runs a caller's query as given while the other binds a parent id.
 */
package com.symelix.app.slb.libs.util.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.response.ProvinceOrCityInfo;

import java.util.ArrayList;

/**
 * 类描述：系统参数数据库操作
 *
 */
public class ParamDao {
	
	private SQLiteDatabase database = ShanlinBaoApplication.getInstance().getDatabase();
	
	public ArrayList<ProvinceOrCityInfo> queryBySql(String sql){
		ArrayList<ProvinceOrCityInfo> list = new ArrayList<ProvinceOrCityInfo>();
		// The query must select all three columns read below; an empty result yields an empty
		// list.
		Cursor cursor = database.rawQuery(sql, new String[]{});
		while(cursor.moveToNext()){
			ProvinceOrCityInfo info = new ProvinceOrCityInfo();
			info.setParameterName(cursor.getString(cursor.getColumnIndex("PARAMETER_NAME")));
			info.setParentId(cursor.getString(cursor.getColumnIndex("PARENT_ID")));
			info.setValue(cursor.getString(cursor.getColumnIndex("VALUE")));
			list.add(info);
		}	
		cursor.close();
		return list;
	}
	
	/**
	 * The caller's sql must end where a value is expected, such as after an equals sign, because
	 * one placeholder is appended; a null parentId binds the text "null".
	 */
	public ArrayList<ProvinceOrCityInfo> queryByParentId(String sql,String parentId){
		ArrayList<ProvinceOrCityInfo> list = new ArrayList<ProvinceOrCityInfo>();
		//父级id作为绑定参数传入，不直接拼进SQL
		Cursor cursor = database.rawQuery(sql + "?", new String[]{String.valueOf(parentId)});
		while(cursor.moveToNext()){
			ProvinceOrCityInfo info = new ProvinceOrCityInfo();
			info.setParameterName(cursor.getString(cursor.getColumnIndex("PARAMETER_NAME")));
			info.setParentId(cursor.getString(cursor.getColumnIndex("PARENT_ID")));
			info.setValue(cursor.getString(cursor.getColumnIndex("VALUE")));
			list.add(info);
		}	
		cursor.close();
		return list;
	}
}
