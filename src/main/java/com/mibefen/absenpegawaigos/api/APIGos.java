/*
 * Retrofit GET calls for news and invoices. getListNews and getDetailNews hit the same NEWS path
 * and differ only by the id query parameter. Both parse the result as a list of NewsGos.
 * downloadInvoice returns the unparsed ResponseBody rather than a model.
 */
package com.mibefen.absenpegawaigos.api;

import com.mibefen.absenpegawaigos.Constant;
import com.mibefen.absenpegawaigos.models.NewsGos;
import com.mibefen.absenpegawaigos.models.Response;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APIGos {

    @GET(Constant.ENDPOINT.NEWS)
    Call<Response<List<NewsGos>>> getListNews();

    @GET(Constant.ENDPOINT.NEWS)
    Call<Response<List<NewsGos>>> getDetailNews(@Query("id") String id);

    @GET(Constant.ENDPOINT.INVOICE)
    Call<ResponseBody> downloadInvoice(@Query("id") String id,
                                       @Query("month") String month,
                                       @Query("year") String year);

}
