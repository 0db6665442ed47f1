/*
 * Binds ActivityVerification's three fields and three click handlers: OK calls sendSMS, Retry
 * calls retry and Cancel calls cancel. The clicked views are kept in fields so unbind can detach
 * their listeners as well as null the activity's fields. Every lookup is required, so a missing
 * view throws, and calling unbind twice throws IllegalStateException.
 */
package com.mibefen.absenpegawaigos.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibefen.absenpegawaigos.R;

public class ActivityVerification_ViewBinding implements Unbinder {
  private ActivityVerification target;

  /**
   * Kept only so unbind can remove the OK button's listener; view2131296298 and view2131296290 do
   * the same for Retry and Cancel.
   */
  private View view2131296295;

  private View view2131296298;

  private View view2131296290;

  @UiThread
  public ActivityVerification_ViewBinding(ActivityVerification target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityVerification_ViewBinding(final ActivityVerification target, View source) {
    this.target = target;

    View view;
    target.va = Utils.findRequiredViewAsType(source, R.id.vaSMS, "field 'va'", ViewAnimator.class);
    // btnOK is both a field and a click target, so it is looked up once as a plain View and then
    // cast, which fails if it is not a Button.
    view = Utils.findRequiredView(source, R.id.btnOK, "field 'btnOk' and method 'sendSMS'");
    target.btnOk = Utils.castView(view, R.id.btnOK, "field 'btnOk'", Button.class);
    view2131296295 = view;
    // ButterKnife's debouncing listeners ignore a click that comes right after another one, so a
    // quick double tap triggers sendSMS once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSMS();
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_sms, "field 'progress'", ProgressBar.class);
    // Retry and Cancel have handlers only, no fields.
    view = Utils.findRequiredView(source, R.id.btnRetry, "method 'retry'");
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancel'");
    view2131296290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityVerification target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.va = null;
    target.btnOk = null;
    target.progress = null;

    // Clearing each listener drops the anonymous listener objects, which hold the final target
    // reference, from the views.
    view2131296295.setOnClickListener(null);
    view2131296295 = null;
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131296290.setOnClickListener(null);
    view2131296290 = null;
  }
}
