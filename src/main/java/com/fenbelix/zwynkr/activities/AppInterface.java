/*
 * Retrofit service definition: each method POSTs the given request body to a path resolved against
 * the base URL of the Retrofit instance that creates it, and returns a Call whose reply is
 * converted into the named type. Three methods target the images:annotate path, and uploadImage
 * adds uploadType and name query parameters.
 */
package com.fenbelix.zwynkr.activities;

import com.fenbelix.zwynkr.entities.NewEntity.MyResponse;
import com.fenbelix.zwynkr.entities.TextDetection.GoogleResponse;
import com.fenbelix.zwynkr.entities.amazonEntity.AmazonResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppInterface {

    @POST("v1/images:annotate?key=YOUR_API_KEY")
    Call<MyResponse> getImagePosition(@Body RequestBody params);

    @Headers("Content-Type: application/json")
    @POST("v1/images:annotate?key=YOUR_API_KEY")
    Call<GoogleResponse> readText(@Body RequestBody params);

    /**
     * Annotation headers are fixed, so the same bearer value and image/jpeg type go with every
     * upload.
     */
    @Headers({ "Authorization: Bearer YOUR_ACCESS_TOKEN", "Content-Type: image/jpeg"})
    @POST("upload/storage/v1/b/myBucket/o")
    Call<StatusEntity> uploadImage(@Query("uploadType") String uploadType, @Query("name") String filename, @Body RequestBody body);


    @POST("v1/images:annotate?key=YOUR_API_KEY")
    Call<AmazonResponse> amazonFace(@Body RequestBody params);
}
