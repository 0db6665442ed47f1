package com.mibefen.absenpegawaigos.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibefen.absenpegawaigos.R;

/**
 * Binds ActivityNotification's two text views and wires the btnOK click.
 */
public class ActivityNotification_ViewBinding implements Unbinder {
  private ActivityNotification target;

  private View btnOKView;

  @UiThread
  public ActivityNotification_ViewBinding(ActivityNotification target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityNotification_ViewBinding(final ActivityNotification target, View source) {
    this.target = target;

    View view;
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOK, "method 'ok'");
    btnOKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityNotification target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvTitle = null;

    btnOKView.setOnClickListener(null);
    btnOKView = null;
  }
}
