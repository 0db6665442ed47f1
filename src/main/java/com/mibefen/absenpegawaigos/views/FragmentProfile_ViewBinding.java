/*
 * Connects FragmentProfile's annotated fields to views found by id under a root view, and routes
 * clicks on the change-profile button to doChange. The constructor fills every field. Each lookup
 * fails with an exception if its view is missing or has the wrong type. unbind clears those fields
 * and the click listener, and it may run only once per binding.
 */
package com.mibefen.absenpegawaigos.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibefen.absenpegawaigos.R;

public class FragmentProfile_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the fields; a null value marks the binding as already cleared.
   */
  private FragmentProfile target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View btnProfileView;

  @UiThread
  public FragmentProfile_ViewBinding(final FragmentProfile target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the view is absent.
    view = Utils.findRequiredView(source, R.id.btnProfile, "field 'btnChange' and method 'doChange'");
    target.btnChange = Utils.castView(view, R.id.btnProfile, "field 'btnChange'", LinearLayout.class);
    btnProfileView = view;
    // Filters taps that arrive in quick succession, so a double tap does not run doChange twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doChange();
      }
    });
    target.tilAddress = Utils.findRequiredViewAsType(source, R.id.tilAddress, "field 'tilAddress'", TextInputLayout.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.tilPhone1, "field 'tilPhone'", TextInputLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone1, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'etName'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'etUsername'", EditText.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'etPosition'", EditText.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'etLocation'", EditText.class);
    target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.tvPhone2, "field 'etPhone2'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'etEmail'", EditText.class);
    target.etDob = Utils.findRequiredViewAsType(source, R.id.tvDOB, "field 'etDob'", EditText.class);
    target.va = Utils.findRequiredViewAsType(source, R.id.vA, "field 'va'", ViewAnimator.class);
    target.labelButton = Utils.findRequiredViewAsType(source, R.id.labelButton, "field 'labelButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentProfile target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnChange = null;
    target.tilAddress = null;
    target.tilPhone = null;
    target.etAddress = null;
    target.etPhone = null;
    target.etName = null;
    target.etUsername = null;
    target.etPosition = null;
    target.etLocation = null;
    target.etPhone2 = null;
    target.etEmail = null;
    target.etDob = null;
    target.va = null;
    target.labelButton = null;

    // Removing the listener drops the anonymous class's hold on the fragment, which it captured
    // through target.
    btnProfileView.setOnClickListener(null);
    btnProfileView = null;
  }
}
