/*
 * Activity with no screen of its own that starts either the camera or the gallery picker and
 * passes the chosen image's content uri back to its caller. onCreate picks the source from an int
 * extra and, for the camera, first inserts a media row for the photo. onSaveInstanceState and the
 * saved-state branch of onCreate keep that row's uri across recreation. onActivityResult returns
 * the uri on success, deletes the unused row otherwise, and always finishes.
 */
package com.symelix.app.slb.common.ui.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * 获取图片：拍照（ACTION_TYPE 1）或从相册选取（2），不显示界面。
 * Returns RESULT_OK with the image's media content uri as the result data; IMG_NAME_TAG names a
 * new photo.
 */
public class ImageFetchActivity extends Activity {

    /**
     * Key of the int extra: 1 selects the camera; any other value, and a missing extra (default
     * 2), selects the gallery.
     */
    private static final String ACTION_TYPE = "com.augmentum.ball.common.activity.ImageFetchActivity.ACTION_TYPE";
    private static final String PHOTO_URI = "PHOTO_URI";

    private Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance has already started its request, so it only restores the uri and
        // waits for the result instead of starting a second one.
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable(PHOTO_URI);
            return;
        }
        Intent intent;
        if (getIntent().getIntExtra(ACTION_TYPE, 2) == 1) {
            // The camera writes the photo into a new media row, which the caller resolves to a path.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, getIntent().getStringExtra("IMG_NAME_TAG"));
            photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        try {
            startActivityForResult(intent, 1);
        } catch (android.content.ActivityNotFoundException e) {
            // With no app to handle the intent, the activity closes without calling setResult, so
            // the caller gets a cancelled result.
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(PHOTO_URI, photoUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For the camera the pre-created row is used, since that is where the photo was written;
        // for the gallery the picked item comes from the result data, which may be null.
        Uri uri = photoUri != null ? photoUri : data == null ? null : data.getData();
        if (resultCode == RESULT_OK && uri != null) {
            setResult(RESULT_OK, new Intent().setData(uri));
        } else if (photoUri != null) {
            // A cancelled or failed shot would otherwise leave the row inserted in onCreate
            // behind, so it is deleted here.
            getContentResolver().delete(photoUri, null, null);
        }
        finish();
    }
}
