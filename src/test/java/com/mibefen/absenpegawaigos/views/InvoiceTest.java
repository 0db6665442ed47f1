/*
 * Opens the salary section, picks a month and year, and downloads the pay slip. One test checks
 * that the PDF is written to external storage and opened through the app's FileProvider; the other
 * checks that an unknown user gets the general error.
 */
package com.mibefen.absenpegawaigos.views;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;

import com.mibefen.absenpegawaigos.AppTest;
import com.mibefen.absenpegawaigos.R;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class InvoiceTest extends AppTest {

    private ActivityMain open(String username) {
        ActivityMain main = launchMain(username);
        main.bottomNav.setSelectedItemId(R.id.menuSalary);
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentInvoice);
        FragmentInvoice invoice = (FragmentInvoice) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Positions 2 and 13 produce the period 3/2025 in the expected file name, so the month
        // spinner counts from zero.
        invoice.month.setSelection(2);
        invoice.year.setSelection(13);
        invoice.getView().findViewById(R.id.btnDownload).performClick();
        return main;
    }

    @Test
    public void slipIsSavedAndOpenedThroughTheFileProvider() throws Exception {
        Intent view = awaitStarted(open("budi"));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("com.mibefen.absenpegawaigos.provider", view.getData().getAuthority());
        // The file name is built from the username, the month and the year chosen in open.
        File pdf = new File(Environment.getExternalStorageDirectory(), "Absent System/Invoice_Gaji_budi_3_2025.pdf");
        // ISO-8859-1 maps each byte to exactly one char, so the raw PDF bytes can be searched as
        // text.
        String text = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
        assertEquals("%PDF", text.substring(0, 4));
        // PDF literal strings are enclosed in parentheses, which is why the name and period are
        // searched with them.
        assertEquals(true, text.contains("(Budi Santoso)") && text.contains("(Period: 3/2025)"));
    }

    @Test
    public void unknownUserShowsTheError() {
        open("nobody");
        assertEquals(context().getString(R.string.general_error), awaitDialog(null, android.R.id.message));
    }
}
