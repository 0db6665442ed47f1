/*
 * Sets ActivityNewsDetail's six view fields from the views in its layout and clears them on
 * unbind. Each lookup is required: a missing id or a view of another type throws while binding, so
 * the layout must hold all six ids.
 */
package com.mibefen.absenpegawaigos.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibefen.absenpegawaigos.R;

public class ActivityNewsDetail_ViewBinding implements Unbinder {
  private ActivityNewsDetail target;

  @UiThread
  public ActivityNewsDetail_ViewBinding(ActivityNewsDetail target) {
    // With no explicit root, the window's decor view is searched, which holds the content from
    // setContentView. So setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityNewsDetail_ViewBinding(ActivityNewsDetail target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.tvNewsContent, "field 'content'", TextView.class);
    target.va = Utils.findRequiredViewAsType(source, R.id.vA, "field 'va'", ViewAnimator.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tvScheduleDate, "field 'date'", TextView.class);
    target.headline_img = Utils.findRequiredViewAsType(source, R.id.ivNewsHeadImage, "field 'headline_img'", ImageView.class);
    target.publisher = Utils.findRequiredViewAsType(source, R.id.publisher, "field 'publisher'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityNewsDetail target = this.target;
    // A second unbind throws rather than doing nothing, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.va = null;
    target.title = null;
    target.date = null;
    target.headline_img = null;
    target.publisher = null;
  }
}
