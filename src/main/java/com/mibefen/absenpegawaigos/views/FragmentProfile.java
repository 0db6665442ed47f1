/*
 * Shows the user's profile and lets four contact fields be edited and saved through a presenter.
 * onCreateView binds the views, builds the presenter and requests the profile for the username
 * read from config. The presenter answers through setData, showLoading/hideLoading and the message
 * methods. The stateEdit flag drives a two-step button: the first click unlocks address, both
 * phones and email, and the second sends their text to changeProfile. Then successChangeProfile
 * locks the fields again, while failedChangeProfile keeps them open.
 */
package com.mibefen.absenpegawaigos.views;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibefen.absenpegawaigos.BaseFragment;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.interfaces.profile.ProfilePresentes;
import com.mibefen.absenpegawaigos.interfaces.profile.ProfileView;
import com.mibefen.absenpegawaigos.models.User;
import com.mibefen.absenpegawaigos.presenters.ProfilePresenter;

public class FragmentProfile extends BaseFragment implements ProfileView {
    @BindView(R.id.tilAddress) TextInputLayout tilAddress;
    @BindView(R.id.vA) ViewAnimator va;
    @BindView(R.id.labelButton) TextView labelButton;
    @BindView(R.id.tilPhone1) TextInputLayout tilPhone;
    @BindView(R.id.btnProfile) LinearLayout btnChange;
    @BindView(R.id.tvAddress) EditText etAddress;
    @BindView(R.id.tvPhone1) EditText etPhone;
    @BindView(R.id.tvName) EditText etName;
    @BindView(R.id.tvUsername) EditText etUsername;
    @BindView(R.id.tvPosition) EditText etPosition;
    @BindView(R.id.tvLocation) EditText etLocation;
    @BindView(R.id.tvPhone2) EditText etPhone2;
    @BindView(R.id.tvEmail) EditText etEmail;
    @BindView(R.id.tvDOB) EditText etDob;

    /**
     * True means the fields are read-only and the next button click only unlocks them; false means
     * the next click submits.
     */
    boolean stateEdit = true;

    private ProfilePresentes presenter;
    public FragmentProfile() {
        // Required empty public constructor
    }

    public static FragmentProfile newInstance() {
        return new FragmentProfile();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.frag_profile2, container, false);
        ButterKnife.bind(this, v);
        // The presenter is rebuilt and the profile is requested again on every view creation,
        // after binding so the view fields exist.
        presenter = new ProfilePresenter(getApi(), getContext(),this);
        presenter.getProfile(getConfig("username", null));
        return v;
    }

    /**
     * Example: with stateEdit true, a click sets the label to save_changes, enables the four
     * fields, sets stateEdit to false and returns without calling the presenter. Later clicks all
     * submit, because nothing here resets stateEdit until successChangeProfile runs.
     */
    @OnClick(R.id.btnProfile) void doChange(){
        if(stateEdit){
            labelButton.setText(getString(R.string.save_changes));
            etAddress.setEnabled(true);
            etPhone.setEnabled(true);
            etPhone2.setEnabled(true);
            etEmail.setEnabled(true);
            stateEdit=false;
            return;
        }
        // Arguments go in the order username, phone 1, phone 2, address, email; swapping them
        // would send values to the wrong fields.
        presenter.changeProfile(getConfig("username", null), etPhone.getText().toString(),
                etPhone2.getText().toString(), etAddress.getText().toString(), etEmail.getText().toString());
    }

    @Override
    public void showErrorMsg(String msg) {
        makeErrorDialog(getActivity(),msg);
    }

    @Override
    public void showSuccessMsg(String msg) {
        makeSuccessDialog(msg);
    }

    /**
     * Fills all nine fields, but only address, both phones and email are ever enabled in this
     * class; the rest stay display-only.
     */
    @Override
    public void setData(User user) {
        etAddress.setText(user.getAddress());
        etPhone.setText(user.getPhone_1());
        etPhone2.setText(user.getPhone_2());
        etEmail.setText(user.getEmail());
        etUsername.setText(user.getUsername());
        etName.setText(user.getFullname());
        etPosition.setText(user.getPosition());
        etLocation.setText(user.getLocation_name());
        etDob.setText(user.getDob());
    }

    /**
     * Both loading methods switch the same ViewAnimator through base-class helpers.
     */
    @Override
    public void showLoading() {
        initLoading(va);
    }

    @Override
    public void hideLoading() {
        initView(va);
    }

    /**
     * Returns to read-only mode and moves focus to the button, so no disabled field keeps focus.
     */
    @Override
    public void successChangeProfile() {
        labelButton.setText(getString(R.string.changeProfile));
        etAddress.setEnabled(false);
        etPhone.setEnabled(false);
        etPhone2.setEnabled(false);
        etEmail.setEnabled(false);
        stateEdit=true;
        btnChange.requestFocus();
    }

    /**
     * Stays in edit mode with the typed values kept, so the next click resubmits them.
     */
    @Override
    public void failedChangeProfile() {
        labelButton.setText(getString(R.string.save_changes));
        etAddress.setEnabled(true);
        etPhone.setEnabled(true);
        etPhone2.setEnabled(true);
        etEmail.setEnabled(true);
        stateEdit=false;
    }
}
