/*
 * Retrofit contract for the main server. Every call is a form-encoded POST whose path comes from
 * Constant.ENDPOINT and whose field names come from Constant.REQUEST. Results are wrapped in the
 * generic Response model, typed with User, StatusAbsent or Sms where a payload is expected and raw
 * otherwise. Each method only builds a Call, and nothing is sent until the caller runs execute or
 * enqueue on it.
 */
package com.mibefen.absenpegawaigos.api;

import com.mibefen.absenpegawaigos.Constant;
import com.mibefen.absenpegawaigos.models.Response;
import com.mibefen.absenpegawaigos.models.Sms;
import com.mibefen.absenpegawaigos.models.StatusAbsent;
import com.mibefen.absenpegawaigos.models.User;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIService {

    @FormUrlEncoded
    @POST(Constant.ENDPOINT.LOGIN)
        //Login Call
    Call<Response<User>> loginUser(@Field(Constant.REQUEST.USERNAME) String username,
                                   @Field(Constant.REQUEST.PASSWORD) String password,
                                   @Field(Constant.REQUEST.UID) String uid,
                                   @Field(Constant.REQUEST.FID) String fid,
                                   @Field(Constant.REQUEST.VERSION) String version);

    @FormUrlEncoded
    @POST(Constant.ENDPOINT.GETPROFILE)
    Call<Response> getProfile(@Field(Constant.REQUEST.USERNAME) String username);

    /**
     * Coordinates travel as strings under "longitude" and "latitude". This differs from doAbsent,
     * which uses "long" and "lat".
     */
    @FormUrlEncoded
    @POST(Constant.ENDPOINT.SEND_LOCATION)
    Call<Response> sendLocation(@Field(Constant.REQUEST.CODE) String code,
                                @Field(Constant.REQUEST.LONGITUDE) String longitude,
                                @Field(Constant.REQUEST.LATITUDE) String latitude);

    @FormUrlEncoded
    @POST(Constant.ENDPOINT.EDITPROFILE)
    Call<Response> editProfile(@Field(Constant.REQUEST.USERNAME) String username,
                               @Field(Constant.REQUEST.ADDRESS) String address,
                               @Field(Constant.REQUEST.PHONE) String phone,
                               @Field(Constant.REQUEST.PHONE2) String phone2,
                               @Field(Constant.REQUEST.EMAIL) String email);

    /**
     * Sends the coordinates under the short keys "long" and "lat", plus uid and version, and
     * expects a User payload back.
     */
    @FormUrlEncoded
    @POST(Constant.ENDPOINT.DOABSENT)
    Call<Response<User>> doAbsent(@Field(Constant.REQUEST.USERNAME) String username,
                                  @Field(Constant.REQUEST.LONG) String longitude,
                                  @Field(Constant.REQUEST.LAT) String latitude,
                                  @Field(Constant.REQUEST.UID) String uid,
                                  @Field(Constant.REQUEST.VERSION) String version
    );

    /**
     * Sends a text reason in place of coordinates. It shares the username and uid fields with
     * doAbsent but sends no version.
     */
    @FormUrlEncoded
    @POST(Constant.ENDPOINT.DOREASON)
    Call<Response<User>> doReason(@Field(Constant.REQUEST.USERNAME) String username,
                                  @Field(Constant.REQUEST.REASON) String reason,
                                  @Field(Constant.REQUEST.UID) String uid
    );

    @FormUrlEncoded
    @POST(Constant.ENDPOINT.STATUSABSENT)
    Call<Response<StatusAbsent>> getStatus(@Field(Constant.REQUEST.USERNAME) String username);

    /**
     * Only the uid field is sent, and the result is parsed as an Sms payload.
     */
    @FormUrlEncoded
    @POST(Constant.ENDPOINT.SMS)
    Call<Response<Sms>> sms(@Field(Constant.REQUEST.UID) String uid);

    @FormUrlEncoded
    @POST(Constant.ENDPOINT.GETDATAUSER)
    Call<Response<User>> getDataUser(@Field(Constant.REQUEST.USERNAME) String username);
}
