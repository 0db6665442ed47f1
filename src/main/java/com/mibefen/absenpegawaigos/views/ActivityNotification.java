/*
 * Shows the title and desc strings from the launching intent's extras and closes when OK is
 * pressed.
 */
package com.mibefen.absenpegawaigos.views;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibefen.absenpegawaigos.BaseActivity;
import com.mibefen.absenpegawaigos.R;

public class ActivityNotification extends BaseActivity {

    Context ctx;
    @BindView(R.id.tvDesc) TextView tvDesc;
    @BindView(R.id.tvTitle) TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_notification);
        ctx = this;
        ButterKnife.bind(this);
        hideToolbar();
        // getExtras() is used directly, so the intent must carry an extras bundle; a missing key
        // only leaves a view without text.
        tvTitle.setText(getIntent().getExtras().getString("title"));
        tvDesc.setText(getIntent().getExtras().getString("desc"));
    }

    @OnClick(R.id.btnOK)
    void ok() {
        finish();
    }

}
