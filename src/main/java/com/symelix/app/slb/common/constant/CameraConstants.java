/*
 * Constants shared across the app: two file Uris in one folder on external storage and a
 * seven-entry label array.
 */
package com.symelix.app.slb.common.constant;

import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class CameraConstants {
    /**
     * 存储相机拍摄图片的位置，整个应用共用
     */
    public static final Uri cameraTempUri = Uri.fromFile(new File(Environment
            .getExternalStorageDirectory() + "/shanlinbao/images/temp/",
            "tmp_camera.jpg"));

    /**
     * 存储剪切图片的位置，整个应用共用
     */
    public static final Uri cropTempUri = Uri.fromFile(new File(Environment
            .getExternalStorageDirectory() + "/shanlinbao/images/temp/",
            "tmp_crop.jpg"));


    /**
     * 关系枚举
     */
    public static final String[] relationNames = new String[]{"父母",
            "子女", "兄弟", "朋友", "同事", "配偶", "其他"};
}
