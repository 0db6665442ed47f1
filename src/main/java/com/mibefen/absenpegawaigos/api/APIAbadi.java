/*
 * Retrofit contract for one form-encoded POST to the license path. It sends apps and client fields
 * and gets back the raw, untyped Response model.
 */
package com.mibefen.absenpegawaigos.api;

import com.mibefen.absenpegawaigos.Constant;
import com.mibefen.absenpegawaigos.models.Response;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIAbadi {

    @FormUrlEncoded
    @POST(Constant.ENDPOINT.LICENSE)
    Call<Response> licensecheck(@Field(Constant.REQUEST.APPS) String apps,
                                @Field(Constant.REQUEST.CLIENT) String client);
}
