/*
 * Presenter contract that downloads an invoice for an id, month and year, all given as strings.
 */
package com.mibefen.absenpegawaigos.interfaces.invoice;

public interface InvoicePresenters {

    void downloadInvoice(String id, String month, String year);

}
