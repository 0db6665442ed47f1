/*
 * Wires FragmentInvoice to its inflated layout. The constructor fills the month, year and va
 * fields from required views and routes download clicks to doDownload. unbind clears those fields
 * and the listener, and it may run only once.
 */
package com.mibefen.absenpegawaigos.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibefen.absenpegawaigos.R;

public class FragmentInvoice_ViewBinding implements Unbinder {
  private FragmentInvoice target;

  private View view2131296293;

  @UiThread
  public FragmentInvoice_ViewBinding(final FragmentInvoice target, View source) {
    this.target = target;

    View view;
    target.month = Utils.findRequiredViewAsType(source, R.id.spinnerMonth, "field 'month'", Spinner.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.spinnerYear, "field 'year'", Spinner.class);
    target.va = Utils.findRequiredViewAsType(source, R.id.vA, "field 'va'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.btnDownload, "method 'doDownload'");
    view2131296293 = view;
    // Debounced, so a quick double tap starts only one download request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDownload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentInvoice target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month = null;
    target.year = null;
    target.va = null;

    // Removing the listener stops the button from referencing the fragment.
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
  }
}
