/*
 * Screen for downloading a salary invoice as a PDF. The user picks a month and a year, and
 * doDownload passes them, with the stored username, to the presenter. When the presenter reports
 * success through successDownload, the fragment opens the PDF in an external viewer. The year
 * spinner lists each year from Constant.START_YEAR through the current year and preselects the
 * latest; the month is taken from the spinner position. showLoading and hideLoading switch the
 * ViewAnimator between loading and content.
 */
package com.mibefen.absenpegawaigos.views;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibefen.absenpegawaigos.BaseFragment;
import com.mibefen.absenpegawaigos.Constant;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.interfaces.invoice.InvoicePresenters;
import com.mibefen.absenpegawaigos.interfaces.invoice.InvoiceView;
import com.mibefen.absenpegawaigos.presenters.InvoicePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FragmentInvoice extends BaseFragment implements InvoiceView {

    private InvoicePresenters presenters;

    @BindView(R.id.vA) ViewAnimator va;
    @BindView(R.id.spinnerMonth) Spinner month;
    @BindView(R.id.spinnerYear) Spinner year;

    public static FragmentInvoice newInstance(){
        return new FragmentInvoice();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenters = new InvoicePresenter(this, getContext(), getApiGos());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The salary layout must contain vA, spinnerMonth, spinnerYear and btnDownload, which the
        // bindings look up.
        View v = inflater.inflate(R.layout.frag_salary, container, false);
        ButterKnife.bind(this,v);
        initSpinner();
        // Starts on the content view, since nothing loads until the user asks for a download.
        hideLoading();
        return v;
    }

    @OnClick(R.id.btnDownload)
    void doDownload(){
        // The month is sent 1-based: position 0 becomes "1" and position 11 becomes "12". If no
        // username is stored, an empty string is sent.
        presenters.downloadInvoice(getConfig("username",""), String.valueOf(month.getSelectedItemPosition()+1), year.getSelectedItem().toString());
    }

    @Override
    public void showErrorMsg(String msg) {
        makeErrorDialog(getActivity(), msg);
    }

    @Override
    public void showLoading() {
        initLoading(va);
    }

    @Override
    public void hideLoading() {
        initView(va);
    }

    @Override
    public void successDownload() {
        // The path is rebuilt from the current spinner selections and the username. For example,
        // user abc with March 2020 gives Absent System/Invoice_Gaji_abc_3_2020.pdf under external
        // storage.
        File pdfFile = new File(Environment.getExternalStorageDirectory() + File.separator + "Absent System" + File.separator + "Invoice_Gaji_" + getConfig("username","") + "_"+ String.valueOf(month.getSelectedItemPosition()+1)
                + "_" + year.getSelectedItem().toString() + ".pdf");
        // The authority must match a FileProvider declared in the manifest whose paths cover this
        // file, or getUriForFile throws IllegalArgumentException.
        Uri path = FileProvider.getUriForFile(getActivity(), "com.mibefen.absenpegawaigos.provider", pdfFile);
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(path, "application/pdf");
        // setFlags replaces any existing flags, so it runs before the read grant is added on top.
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Ensure that all activities have permission to access Pdf Uri
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        log(path.getPath());
        try
        {
            getActivity().startActivity(pdfIntent);
        }
        catch(ActivityNotFoundException e)
        {
            // If no PDF viewer is installed, only a short toast is shown.
            Toast.makeText(getActivity(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
        }
    }

    private void initSpinner(){
        List<String> yearList = new ArrayList<String>();
        int lastSelection = 0;
        // Adds each year from START_YEAR through the current year inclusive and counts them in
        // lastSelection.
        for(int i=Constant.START_YEAR; i<= Calendar.getInstance().get(Calendar.YEAR); i++){
            yearList.add(String.valueOf(i));
            lastSelection++;
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, yearList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        year.setAdapter(dataAdapter);
        // lastSelection equals the list size, so subtracting one selects the current year: with
        // three years listed, index 2 is chosen.
        year.setSelection(lastSelection-1);
    }
}
