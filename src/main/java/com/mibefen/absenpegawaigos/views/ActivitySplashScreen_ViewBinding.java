/*
 * Binds ActivitySplashScreen's single logo field to the view with id IvCompanyLogos and nulls it
 * on unbind. A missing or mistyped view makes binding throw. With no root given, the window's
 * decor view is searched, and a second unbind throws IllegalStateException.
 */
package com.mibefen.absenpegawaigos.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibefen.absenpegawaigos.R;

public class ActivitySplashScreen_ViewBinding implements Unbinder {
  private ActivitySplashScreen target;

  @UiThread
  public ActivitySplashScreen_ViewBinding(ActivitySplashScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySplashScreen_ViewBinding(ActivitySplashScreen target, View source) {
    this.target = target;

    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.IvCompanyLogos, "field 'ivCompanyLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySplashScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCompanyLogo = null;
  }
}
