/*
 * Connects FragmentNotification to its layout by filling rv and va from required views, with no
 * click handlers. unbind clears both fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.mibefen.absenpegawaigos.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibefen.absenpegawaigos.R;

public class FragmentNotification_ViewBinding implements Unbinder {
  private FragmentNotification target;

  @UiThread
  public FragmentNotification_ViewBinding(FragmentNotification target, View source) {
    this.target = target;

    // Fails with an exception naming field 'rv' if the layout lacks rvNotification.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rvNotification, "field 'rv'", RecyclerView.class);
    target.va = Utils.findRequiredViewAsType(source, R.id.vA, "field 'va'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentNotification target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.va = null;
  }
}
