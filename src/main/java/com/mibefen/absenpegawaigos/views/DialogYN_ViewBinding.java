/*
 * Binds DialogYN's four fields, the Yes and No buttons plus the title and description texts, by id
 * and nulls them on unbind. With no root given, the dialog window's decor view is searched, so its
 * content must already be set. Each view is required, so a missing id or wrong type throws while
 * binding, and a second unbind throws IllegalStateException.
 */
package com.mibefen.absenpegawaigos.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibefen.absenpegawaigos.R;

public class DialogYN_ViewBinding implements Unbinder {
  private DialogYN target;

  @UiThread
  public DialogYN_ViewBinding(DialogYN target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogYN_ViewBinding(DialogYN target, View source) {
    this.target = target;

    target.yes = Utils.findRequiredViewAsType(source, R.id.btnDialogYes, "field 'yes'", LinearLayout.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.btnDialogNo, "field 'no'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.dialogDesc, "field 'tvDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dialogTittle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogYN target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yes = null;
    target.no = null;
    target.tvDesc = null;
    target.tvTitle = null;
  }
}
