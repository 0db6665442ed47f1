package com.mibefen.absenpegawaigos.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibefen.absenpegawaigos.R;

/**
 * Binds ActivityLogin's fields and wires the btnLogin click.
 */
public class ActivityLogin_ViewBinding implements Unbinder {
  private ActivityLogin target;

  private View btnLoginView;

  @UiThread
  public ActivityLogin_ViewBinding(ActivityLogin target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLogin_ViewBinding(final ActivityLogin target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'doLogin'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", LinearLayout.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLogin();
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'password'", EditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'username'", EditText.class);
    target.va = Utils.findRequiredViewAsType(source, R.id.vA, "field 'va'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.password = null;
    target.username = null;
    target.va = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
