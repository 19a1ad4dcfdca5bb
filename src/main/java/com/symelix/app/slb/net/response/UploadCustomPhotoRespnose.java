/*
 * Holds two path strings for an uploaded photo, the portrait path and the original storage path;
 * both getters return null until their setters are called.
 */
package com.symelix.app.slb.net.response;

public class UploadCustomPhotoRespnose extends BaseHttpResponse {
    private String portraitPath;    // 头像Path
    private String storagePath;    // 图片原始路径

    public String getPortraitPath() {
        return portraitPath;
    }

    public void setPortraitPath( String portraitPath ) {
        this.portraitPath = portraitPath;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public void setStoragePath( String storagePath ) {
        this.storagePath = storagePath;
    }
}
