/*
 * Shows a dialog without a title bar, with a given title and description and Yes and No buttons.
 * The constructor stores the text and onCreate applies it once the views are bound. Either button
 * only closes the dialog and passes no choice to any caller.
 */
package com.mibefen.absenpegawaigos.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibefen.absenpegawaigos.R;

public class DialogYN extends Dialog implements View.OnClickListener {

    @BindView(R.id.btnDialogYes) LinearLayout yes;
    @BindView(R.id.btnDialogNo) LinearLayout no;
    @BindView(R.id.dialogDesc) TextView tvDesc;
    @BindView(R.id.dialogTittle) TextView tvTitle;

    public Activity activity;
    public Dialog d;
    private String title, desc;

    public DialogYN(Activity activity, String title, String desc) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.desc = desc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android refuses window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_dialog_yn);
        ButterKnife.bind(this);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);

        tvTitle.setText(title);
        tvDesc.setText(desc);
    }

    @Override
    public void onClick(View v) {
        // Every path, including the default, reaches the dismiss after the switch, so any click
        // closes the dialog.
        switch (v.getId()) {
            case R.id.btnDialogYes:
                dismiss();
                break;
            case R.id.btnDialogNo:
                dismiss();
                break;
            default:
                break;
        }
        dismiss();
    }

}
