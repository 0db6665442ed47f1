package com.mibefen.absenpegawaigos;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.ViewAnimator;

import com.mibefen.absenpegawaigos.api.APIGos;
import com.mibefen.absenpegawaigos.api.APIService;
import com.mibefen.absenpegawaigos.views.DialogYN;

/**
 * Shared by the app's fragments; each runs inside a BaseActivity, which does the work.
 */
public class BaseFragment extends Fragment {

    private BaseActivity getBase() {
        return (BaseActivity) getActivity();
    }

    public APIService getApi() {
        return getBase().getApi();
    }

    public APIGos getApiGos() {
        return getBase().getApiGos();
    }

    public String getConfig(String key, String defaultValue) {
        return getBase().getConfig(key, defaultValue);
    }

    public void makeErrorDialog(Activity activity, String msg) {
        getBase().makeErrorDialog(activity, msg);
    }

    public void makeSuccessDialog(String msg) {
        new DialogYN(getActivity(), getString(R.string.title_success), msg).show();
    }

    public void initLoading(ViewAnimator va) {
        getBase().initLoading(va);
    }

    public void initView(ViewAnimator va) {
        getBase().initView(va);
    }

    public void log(String msg) {
        getBase().log(msg);
    }
}
