/*
 * Gathers what is needed to unbind a bank card: three photos, the typed card number, the holder's
 * name, and whether the card was lost. It then sends them in one request with the photo files
 * attached. A picked image arrives in onActivityResult, which shows a thumbnail in the slot named
 * by currentImageId and records the file path in selectedImagePaths. That map drives the submit
 * checks, the upload, and saving across recreation. Only file paths are saved, and thumbnails are
 * decoded again from them on restore.
 */
package com.symelix.app.slb.ui.account.safety;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.DialogUtil;
import com.symelix.app.slb.libs.util.Md5Util;
import com.symelix.app.slb.libs.util.NetworkUtil;
import com.symelix.app.slb.libs.util.PopupHelper;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.libs.util.UriUtils;
import com.symelix.app.slb.net.request.UnbindBankCardRequest2;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.ui.login.ForgetTraderPasswordActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankCardUnwrapActivity extends BaseTitleBarActivity implements View.OnClickListener {

    private RadioButton lostRadio;

    private EditText cardNumberInput;
    private ImageView firstPhotoView, thirdPhotoView, secondPhotoView;

    private EditText nameInput;

    TextView statusTextView;

    private LinearLayout popupContainer;

    PopupHelper imagePopupWindow;
    /**
     * Maps a photo view's id to the path of the image picked for it. Validation checks only which
     * keys are present, and every stored path is uploaded.
     */
    private Map<Integer, String> selectedImagePaths;
    /**
     * Id of the photo view whose image is being picked. It is package-private for the listener
     * classes here, and both onActivityResult and showImageBitmap route by it, so it must be set
     * before the picker returns.
     */
    int currentImageId = 0;
    /**
     * Upload file name for the current slot, set by chooseImageName.
     */
    String currentImageName = "";

    private BankCardUnwrapHandler uploadCallback = new BankCardUnwrapHandler(this);

    /**是否已丢失点击事件*/
    private CompoundButton.OnCheckedChangeListener lostCheckListener = new BankCardCheckedChangeListener(this);
    /**帮助文档点击监听*/
    private View.OnClickListener helpClickListener = new BankCardUnwrapTipClickListener(this);
    /**选择照片*/
    private View.OnClickListener photoClickListener = new BankCardUnwrapTypeClickListener(this);
    /**弹窗选项点击*/
    private View.OnClickListener popupItemListener = new BankCardUnwrapPhotoClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unwrap_layout);

        initViews();
        initData();
        // Must come after initData, which creates the map that restoring fills.
        restoreSavedImages(savedInstanceState);
    }

    private void initViews() {
        setTitle(R.string.bankcard_unbind_title);
        showLeftButton();
        showRightButtonWithImageAndListener(R.drawable.title_help, helpClickListener);

        lostRadio = (RadioButton) findViewById(R.id.radio_lost_true);
        RadioButton unlostRadio = (RadioButton) findViewById(R.id.radio_lost_false);

        cardNumberInput = (EditText) findViewById(R.id.input_bank_number);
        firstPhotoView = (ImageView) findViewById(R.id.photo_bank_card_image_first);
        ImageView permitPhotoView = (ImageView) findViewById(R.id.photo_blank_permit);
        secondPhotoView = (ImageView) findViewById(R.id.photo_bank_card_image_second);
        thirdPhotoView = (ImageView) findViewById(R.id.photo_bank_card_image_third);

        nameInput = (EditText) findViewById(R.id.input_unwrap_name);
        TextView forgetPasswordView = (TextView) findViewById(R.id.action_forget_password);
        Button submitButton = (Button) findViewById(R.id.action_unwrap_submit);
        Button cancelButton = (Button) findViewById(R.id.action_cancel);

        popupContainer = (LinearLayout) findViewById(R.id.bank_card_unwrap_popup_view);

        statusTextView = (TextView) findViewById(R.id.text_bankcard_status);

        firstPhotoView.setOnClickListener(photoClickListener);
        permitPhotoView.setOnClickListener(photoClickListener);
        secondPhotoView.setOnClickListener(photoClickListener);
        thirdPhotoView.setOnClickListener(photoClickListener);

        lostRadio.setOnCheckedChangeListener(lostCheckListener);
        unlostRadio.setOnCheckedChangeListener(lostCheckListener);

        forgetPasswordView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private void initData() {
        imagePopupWindow = new PopupHelper(3);
        selectedImagePaths = new HashMap<>();

        // With no trade password set, a dialog is shown carrying an intent for
        // SetTradingPasswordActivity. This screen still finishes opening behind it.
        final String password = ShanlinBaoApplication.getInstance().getUserInfo().getTradePassword();
        if(StringUtil.isEmpty(password)) {
            DialogUtil.showDialogWithResId(this, R.string.bankcard_unbind_without_trade_password,
                    new Intent(this, SetTradingPasswordActivity.class));
        }
    }

    private void restoreSavedImages(Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            // Keys are the slot view ids written as strings, the same format onSaveInstanceState
            // uses. Each of the three slots is restored only if its key was saved.
            Bundle bundle = savedInstanceState.getBundle("SAVE_IMG_BITMAP_TAG");
            if(bundle != null) {
                String firstKey = String.valueOf(R.id.photo_bank_card_image_first);
                String secondKey = String.valueOf(R.id.photo_bank_card_image_second);
                String thirdKey = String.valueOf(R.id.photo_bank_card_image_third);

                if(bundle.containsKey(firstKey)) {
                    firstPhotoView.setImageBitmap(createThumbnail(bundle.getString(firstKey)));
                    selectedImagePaths.put(R.id.photo_bank_card_image_first, bundle.getString(firstKey));
                }
                if(bundle.containsKey(secondKey)) {
                    secondPhotoView.setImageBitmap(createThumbnail(bundle.getString(secondKey)));
                    selectedImagePaths.put(R.id.photo_bank_card_image_second, bundle.getString(secondKey));
                }
                if(bundle.containsKey(thirdKey)) {
                    thirdPhotoView.setImageBitmap(createThumbnail(bundle.getString(thirdKey)));
                    selectedImagePaths.put(R.id.photo_bank_card_image_third, bundle.getString(thirdKey));
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Bundle bundle = new Bundle();
        // Only slots with a picked image are written, and the values are file paths. No bitmaps go
        // into the state bundle.
        for(Integer imageId : selectedImagePaths.keySet()) {
            bundle.putString(String.valueOf(imageId), selectedImagePaths.get(imageId));
        }
        outState.putBundle("SAVE_IMG_BITMAP_TAG", bundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode is not checked, so any successful result with data is taken as an image for
        // the slot in currentImageId. For example, with currentImageId set to the second photo
        // view, the returned path is turned into a thumbnail in secondPhotoView and stored under
        // that id.
        if(resultCode == RESULT_OK && data != null) {
            String imagePath = UriUtils.getPath(this, data.getData());
            showImageBitmap(createThumbnail(imagePath));
            if(!selectedImagePaths.containsKey(currentImageId)) {
                selectedImagePaths.remove(currentImageId);
            }
            // put replaces any earlier path for the same slot, so picking a photo again never
            // leaves two entries.
            selectedImagePaths.put(currentImageId, imagePath);
        }
    }

    private Bitmap createThumbnail(String filepath) {
        // The whole file is decoded, then scaled and cropped around the centre to 100 by 100
        // pixels.
        Bitmap bitmap = BitmapFactory.decodeFile(filepath);
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);

        // When the file cannot be decoded as an image, extractThumbnail receives null and returns
        // null, so a video micro thumbnail is tried instead. That result can still be null, which
        // leaves the image view empty.
        if(thumbnail == null) {
            thumbnail = ThumbnailUtils.createVideoThumbnail(filepath, MediaStore.Images.Thumbnails.MICRO_KIND);
        }
        return thumbnail;
    }

    private void submitUnwrap() {
        String bankCardNum = cardNumberInput.getText().toString().trim();
        String name = nameInput.getText().toString().trim();
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        String bankCardNo = getIntent().getStringExtra("BANK_CARD_UNWRAP_TAG");
        String lastLoginIp = NetworkUtil.getIpAddress2(this);
        // The lost radio alone decides the status text sent to the server.
        String bankCardStatus = lostRadio.isChecked() ? "已丢失" : "未丢失";

        // The checks stop at the first miss, in this order: first photo, second, third, card
        // number, name. The message for a missing first photo depends on whether the card is
        // marked lost.
        if(!selectedImagePaths.containsKey(R.id.photo_bank_card_image_first)) {
            if(lostRadio.isChecked()) {
                ShanlinBaoApplication.getInstance().showToast(R.string.bankcard_unbind_without_dropped_image);
            }
            else {
                ShanlinBaoApplication.getInstance().showToast(R.string.bankcard_unbind_without_front_image);
            }
        }
        else if(!selectedImagePaths.containsKey(R.id.photo_bank_card_image_second)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.bankcard_unbind_without_back_image);
        }
        else if(!selectedImagePaths.containsKey(R.id.photo_bank_card_image_third)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.bankcard_unbind_without_hand_image);
        }
        else if(StringUtil.isEmpty(bankCardNum)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.bankcard_unbind_input_bankcard_number);
        }
        else if(StringUtil.isEmpty(name)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.bankcard_unbind_input_name);
        }
        else {
            // Files follow the HashMap's iteration order, which is not necessarily slot order.
            List<File> fileList = new ArrayList<>();
            for(Integer imageId : selectedImagePaths.keySet()) {
                fileList.add(new File(selectedImagePaths.get(imageId)));
            }

            // bankCardNo is the card number passed in by the starting intent, while bankCardNum is
            // what the user typed; both go into the request. The name is sent only as its MD5
            // hash.
            UnbindBankCardRequest2 request = new UnbindBankCardRequest2(userId, bankCardNo, Md5Util.md5(name),
                    bankCardStatus, bankCardNum, lastLoginIp);
            mAsyncHttpClient.doRequest(this, request, BaseHttpResponse.class, uploadCallback, true, fileList);
        }
    }

    private void showImageBitmap(Bitmap bitmap) {
        // Any id other than the three slots leaves every view unchanged.
        switch (currentImageId) {
            case R.id.photo_bank_card_image_first:
                firstPhotoView.setImageBitmap(bitmap);
                break;
            case R.id.photo_bank_card_image_second:
                secondPhotoView.setImageBitmap(bitmap);
                break;
            case R.id.photo_bank_card_image_third:
                thirdPhotoView.setImageBitmap(bitmap);
                break;
        }
    }

    /**
     * Chooses the upload file name for the current slot. The first slot's name depends on the lost
     * radio, so it should run after that choice is made. For example, a checked lost radio with
     * the first slot gives 1.jpg. An id outside the three slots keeps the previous name.
     */
    final void chooseImageName( ) {
        switch (currentImageId) {
            case R.id.photo_bank_card_image_first:
                if(lostRadio.isChecked()) {
                    currentImageName = "1.jpg";
                }
                else {
                    currentImageName = "2.jpg";
                }
                break;
            case R.id.photo_bank_card_image_second:
                currentImageName = "3.jpg";
                break;
            case R.id.photo_bank_card_image_third:
                currentImageName = "4.jpg";
                break;
        }
    }

    //--------------------------------------------------popup window--------------------------------------------------
    private View createPopupView() {
        // A new view is inflated on every showPopup call. Camera, gallery and cancel all share
        // popupItemListener, so any branching between them happens in that listener.
        View popupView = LayoutInflater.from(this).inflate(R.layout.bank_card_unwrap_popup_layout, null);

        TextView cameraPhotoButton = (TextView) popupView.findViewById(R.id.bank_card_unwrap_camera_button);
        TextView galleryPhotoButton = (TextView) popupView.findViewById(R.id.bank_card_unwrap_gallary_button);
        LinearLayout popupCancelButton = (LinearLayout) popupView.findViewById(R.id.bank_card_unwrap_cancel_button);

        cameraPhotoButton.setOnClickListener(popupItemListener);

        galleryPhotoButton.setOnClickListener(popupItemListener);
        popupCancelButton.setOnClickListener(popupItemListener);

        return popupView;
    }

    final void showPopup() {
        View popupView = createPopupView();
        // The popup fills the width, is as tall as its content, and is anchored through
        // popupContainer.
        imagePopupWindow.showPopup(popupView, popupContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_forget_password:
                startActivity(new Intent(this, ForgetTraderPasswordActivity.class));
                break;
            case R.id.action_unwrap_submit:
                submitUnwrap();
                break;
            case R.id.action_cancel:
                // Leaves without sending. Picked images are not kept, because no state is saved on
                // a normal finish.
                finish();
                break;
            default:
                break;
        }
    }
}
