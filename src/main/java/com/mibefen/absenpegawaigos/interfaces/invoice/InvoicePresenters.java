package com.mibefen.absenpegawaigos.interfaces.invoice;

public interface InvoicePresenters {

    void downloadInvoice(String month, String year, String id);

}
