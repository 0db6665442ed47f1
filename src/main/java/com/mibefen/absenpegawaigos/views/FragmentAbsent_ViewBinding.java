/*
 * Connects FragmentAbsent to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's fields, and attaches the long-press and click handlers. unbind
 * reverses all of this, and it may run only once.
 */
package com.mibefen.absenpegawaigos.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibefen.absenpegawaigos.R;

public class FragmentAbsent_ViewBinding implements Unbinder {
  private FragmentAbsent target;

  private View view2131296289;

  private View view2131296297;

  @UiThread
  public FragmentAbsent_ViewBinding(final FragmentAbsent target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks btnAbsent; the message names the field and the method that need
    // it.
    view = Utils.findRequiredView(source, R.id.btnAbsent, "field 'btnAbsent' and method 'doAbsent'");
    target.btnAbsent = Utils.castView(view, R.id.btnAbsent, "field 'btnAbsent'", Button.class);
    view2131296289 = view;
    // The long press returns doAbsent's result, which decides whether the event is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.doAbsent();
      }
    });
    target.labelStatus = Utils.findRequiredViewAsType(source, R.id.labelStatus, "field 'labelStatus'", TextView.class);
    target.va = Utils.findRequiredViewAsType(source, R.id.vA, "field 'va'", ViewAnimator.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.etReason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnReason, "method 'doReason'");
    view2131296297 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap calls doReason once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doReason();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAbsent target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAbsent = null;
    target.labelStatus = null;
    target.va = null;
    target.etReason = null;

    // Detaching the listeners stops the views from keeping references to the fragment.
    view2131296289.setOnLongClickListener(null);
    view2131296289 = null;
    view2131296297.setOnClickListener(null);
    view2131296297 = null;
  }
}
