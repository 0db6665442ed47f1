/*
 * Downloads an invoice PDF for an id, month and year through APIGos and saves it in a folder named
 * "Absent System" at the root of external storage. The asynchronous callback hides the loading
 * indicator first, then writes the streamed body to disk and calls successDownload only when the
 * write completes. HTTP errors, transport failures and write errors all end in the same general
 * error string.
 */
package com.mibefen.absenpegawaigos.presenters;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.api.APIGos;
import com.mibefen.absenpegawaigos.interfaces.invoice.InvoicePresenters;
import com.mibefen.absenpegawaigos.interfaces.invoice.InvoiceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoicePresenter implements InvoicePresenters {
    private static final String TAG = "InvoiceLog";
    private InvoiceView view;
    private Context ctx;
    private APIGos api;

    public InvoicePresenter(InvoiceView view, Context context, APIGos api) {
        this.view = view;
        this.ctx = context;
        this.api = api;
    }

    @Override
    public void downloadInvoice(final String id, final String month, final String year) {
        view.showLoading();
        // The three arguments select the invoice on the server and also form the saved file's
        // name.
        Call<ResponseBody> call = api.downloadInvoice(id, month, year);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                view.hideLoading();
                if (response.isSuccessful()) {
                    Log.d(TAG, "server contacted and has file");
                    // The body is written inside the callback, so the file exists only after
                    // onResponse runs.
                    boolean writtenToDisk = writeResponseBodyToDisk(response.body(), id, month, year);
                    if (writtenToDisk){
                        view.successDownload();
                    } else {
                        view.showErrorMsg(ctx.getString(R.string.general_error));
                    }
                    Log.d(TAG, "file download was a success? " + writtenToDisk);
                } else {
                    view.showErrorMsg(ctx.getString(R.string.general_error));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.hideLoading();
                view.showErrorMsg(ctx.getString(R.string.general_error));
            }
        });
    }

    private boolean writeResponseBodyToDisk(ResponseBody body, String id, String month, String year) {
        try {
            // Built from the external storage root as a string, so the folder sits directly under
            // it.
            File folder = new File(Environment.getExternalStorageDirectory().toString(), "Absent System");
            // mkdir returns false both when it fails and when the folder already exists, so its
            // result is only logged and the code carries on.
            boolean res = folder.mkdir();
            Log.d(TAG, "make folder" + res);
            // With id A, month M and year Y the file is Invoice_Gaji_A_M_Y.pdf; a repeat download
            // for the same values writes over that file.
            File pdffile = new File(folder, "Invoice_Gaji_" + id + "_" + month + "_" + year + ".pdf");
            // Returns false if the file already exists; that is only logged, and the
            // FileOutputStream below truncates and rewrites the file anyway.
            boolean result = pdffile.createNewFile();
            Log.d(TAG, "make file" + result + pdffile.getPath());
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies in 4096-byte chunks, writing only the count each read returns; -1 marks
                // the end of the stream.
                byte[] fileReader = new byte[4096];

                // OkHttp gives -1 when the length is unknown; the value only feeds the progress
                // log.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(pdffile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                // true is returned only after the final flush; an IOException mid-copy returns
                // false and leaves whatever bytes were already written.
                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Both streams are closed on every path; a close failure reaches the outer catch
                // and turns the result false, even after a full copy.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
