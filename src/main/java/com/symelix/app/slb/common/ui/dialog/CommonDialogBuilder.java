/*
 * Gathers texts, listeners and gravity options through chained setters; build() then inflates the
 * custom dialog layout and applies them to a new StyledDialog. messageView, leftIcon and rightIcon
 * are assigned only inside build, so the three visibility setters act on the most recently built
 * dialog and must be called after build. Button clicks go through DialogPositiveListener and
 * DialogNegativeListener, which read the builder's listener fields when clicked. The close icon is
 * given a DialogDismissListener.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.symelix.app.slb.R;

/**
 * 自定义对话框生成器
 */
public class CommonDialogBuilder {
    /**
     * Used to load string resources and to get the layout inflater.
     */
    private Context context;

    private String title;

    private String message;

    /**
     * When set, it is shown in the title view instead of title.
     */
    private SpannableString styledMessage;

    private int buttonStyle;

    private String positiveText;

    /**
     * Background resource for the negative button, used when nonzero; only
     * setNegativeButtonWithStyle sets it.
     */
    private int buttonBackgroundRes;

    /**
     * Package-private so the click adapters can call it with the built dialog.
     */
    DialogInterface.OnClickListener positiveListener;

    DialogInterface.OnClickListener negativeListener;

    private String negativeText;

    private TextView messageView;

    private ImageView rightIcon;

    private ImageView leftIcon;

    private String subtitle;

    /**
     * Applied to the title view only when a title or styled message is shown.
     */
    private int titleGravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

    /**
     * Used only when a subtitle is set; build then applies it to the title view.
     */
    private int messageGravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

    public CommonDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Needs build to have run, since leftIcon is assigned there; it changes that dialog's view.
     */
    public CommonDialogBuilder setLeftIconVisible(boolean visible) {
        if (visible) {
            leftIcon.setVisibility(View.VISIBLE);
        } else {
            leftIcon.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Not chainable; it affects only dialogs built after the call.
     */
    public void setTitleGravity(int titleGravity) {
        this.titleGravity = titleGravity;
    }

    public void setMessageGravity(int messageGravity) {
        this.messageGravity = messageGravity;
    }

    /**
     * Needs build to have run, since rightIcon is assigned there.
     */
    public CommonDialogBuilder setRightIconVisible(boolean visible) {
        if (visible) {
            rightIcon.setVisibility(View.VISIBLE);
        } else {
            rightIcon.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Needs build to have run, since messageView is assigned there.
     */
    public CommonDialogBuilder setMessageVisible(boolean visible) {
        if (visible) {
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
        return this;
    }


    public CommonDialogBuilder setStyledMessage(SpannableString spannableString) {
        this.styledMessage = spannableString;
        return this;
    }

    /**
     * 设置标题信息
     */
    public CommonDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置标题信息
     */
    public CommonDialogBuilder setTitleResId(int resId) {
        // The resource must be plain text: getText returns a styled CharSequence for strings with
        // markup, and the String cast would then throw.
        this.title = (String) context.getText(resId);
        return this;

    }

    /**
     * Same plain-text rule as setTitleResId; build shows the subtitle view only when this is set.
     */
    public CommonDialogBuilder setSubtitleResId(int resId) {
        this.subtitle = (String) context.getText(resId);
        return this;

    }

    /**
     * 设置提示信息
     */
    public CommonDialogBuilder setMessageResId(int resId) {
        // Same plain-text rule for the cast.
        this.message = (String) context.getText(resId);
        return this;
    }

    /**
     * 设置提示信息
     */
    public CommonDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }


    /**
     * 设置确认按钮的信息
     *
     * @param textResId  按钮显示的内容
     * @param listener 对应的对话框的监听
     */
    public CommonDialogBuilder setPositiveButton(int textResId,
                                                 DialogInterface.OnClickListener listener) {
        // Same plain-text rule for the cast; a listener may be null, which leaves the button shown
        // but inert.
        this.positiveText = (String) context.getText(textResId);
        this.positiveListener = listener;
        return this;
    }

    /**
     * 设置确认按钮的信息
     *
     * @param text     按钮显示的内容
     * @param listener 对应的对话框的监听
     */
    public CommonDialogBuilder setPositiveButton(String text,
                                                 DialogInterface.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public CommonDialogBuilder setNegativeButton(int textResId, DialogInterface.OnClickListener listener) {
        this.negativeText = (String) context.getText(textResId);
        this.negativeListener = listener;
        return this;
    }

    /**
     * 设置取消操作
     */
    public CommonDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    /**
     * styleId is used as a background drawable resource, and build applies it to the negative
     * button.
     */
    public CommonDialogBuilder setNegativeButtonWithStyle(String text, int styleId, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        this.buttonBackgroundRes = styleId;
        return this;
    }


    /**
     * Each call inflates a new layout and dialog and reassigns the view fields. The dialog is
     * returned without being shown.
     */
    public StyledDialog build() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        StyledDialog dialog = new StyledDialog(context, R.style.Theme_Translucent);
        View layout = inflater.inflate(R.layout.view_custom_dialog, null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // set the message
        messageView = (TextView) layout.findViewById(R.id.message);

        // With no message, the no_network_data string is shown instead of an empty view.
        if (message != null) {
            ((TextView) layout.findViewById(R.id.message)).setText(message);
        } else {
            ((TextView) layout.findViewById(R.id.message)).setText(context
                    .getString(R.string.no_network_data));
        }
        // set the icons and buttons

        leftIcon = (ImageView) layout.findViewById(R.id.left_image);
        rightIcon = (ImageView) layout.findViewById(R.id.close_dialog);

        Button positiveButton = (Button) layout.findViewById(R.id.btn_positive);
        // A button appears only if its text was set; text without a listener gives a visible
        // button that does nothing.
        if (positiveText != null) {
            positiveButton.setText(positiveText);
            if (positiveListener != null) {
                positiveButton.setOnClickListener(new DialogPositiveListener(this, dialog));
            }
            if (buttonStyle != 0) {
                positiveButton.setBackgroundResource(buttonBackgroundRes);
            }
        } else {
            positiveButton.setVisibility(View.GONE);
        }
        Button negativeButton = (Button) layout.findViewById(R.id.btn_negative);
        if (negativeText != null) {
            negativeButton.setText(negativeText);
            if (negativeListener != null) {
                negativeButton
                        .setOnClickListener(new DialogNegativeListener(this, dialog));
            }
            // Any nonzero style resource replaces the negative button's default background.
            if (buttonBackgroundRes != 0) {
                negativeButton.setBackgroundResource(buttonBackgroundRes);
            }
        } else {
            negativeButton.setVisibility(View.GONE);
        }

        View dividerView = layout.findViewById(R.id.divider);

        // The divider is hidden only when both buttons are hidden.
        if (negativeText == null && positiveText == null) {
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }


        TextView titleText = (TextView) layout.findViewById(R.id.alertTitle);
        // A styled message takes priority over a plain title. With neither set, the title view is
        // gone and titleGravity is not applied.
        if (title == null && styledMessage == null) {
            titleText.setVisibility(View.GONE);
        } else {
            if (styledMessage != null) {
                titleText.setText(styledMessage);
            } else {
                titleText.setText(title);
            }
            titleText.setGravity(titleGravity);
        }

        TextView subText = (TextView) layout.findViewById(R.id.subtitle);
        // With a subtitle, the title view's gravity is set again to messageGravity, replacing the
        // titleGravity applied above.
        if (subtitle != null) {
            subText.setText(subtitle);
            titleText.setGravity(messageGravity);
            subText.setVisibility(View.VISIBLE);
        } else {
            subText.setVisibility(View.GONE);
        }

        // The close icon dismisses the dialog whether or not it has been made visible.
        rightIcon.setOnClickListener(new DialogDismissListener(this, dialog));
        // set the content view
        dialog.setContentView(layout);
        return dialog;
    }


}
