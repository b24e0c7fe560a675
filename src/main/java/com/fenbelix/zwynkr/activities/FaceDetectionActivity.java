/*
 * Shows a photo whose path arrives in the IMAGE_PATH extra, sends it base64-encoded to the Vision
 * images:annotate endpoint with a FACE_DETECTION feature, and turns distances between the first
 * face's landmarks into a profile score shown in textView. onCreate decodes the bitmap and starts
 * getRating. Its doInBackground posts the JSON over HttpURLConnection on a worker thread, and its
 * onPostExecute parses the reply on the main thread and sets rate. The fields _path, bitmap, rate
 * and spinner are shared across these steps. shareFB later reads _path and rate, and visionUrl
 * supplies the base URL both to the AsyncTask and to the Retrofit-based getFacePosition and
 * getAmazonFacePosition.
 */
package com.fenbelix.zwynkr.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.fenbelix.zwynkr.R;
import com.fenbelix.zwynkr.entities.NewEntity.MyResponse;
import com.fenbelix.zwynkr.entities.NewEntity.VerticeElement;
import com.fenbelix.zwynkr.entities.amazonEntity.AmazonResponse;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.concurrent.ThreadLocalRandom;

import net.iharder.Base64;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaceDetectionActivity extends AppCompatActivity{
ImageView imageView;
Bitmap bitmap;
    /**
     * Empty until onCreate reads the IMAGE_PATH extra; every request encodes the file at this
     * path, and shareFB shares the same file.
     */
    String _path="";
    private ProgressBar spinner;
    TextView textView;
    /**
     * Starts at 6.7 so a score can still be shown or shared before, or without, a scored reply;
     * onPostExecute overwrites it.
     */
    Double rate = 6.7;
    /**
     * Keeps at most one decimal: 7.26 prints as 7.3 and 8.0 prints as 8.
     */
    DecimalFormat df = new DecimalFormat("#.#");
    private InterstitialAd mInterstitial;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_detection);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        imageView = findViewById(R.id.image);
        textView = findViewById(R.id.text);
        spinner=findViewById(R.id.progressBar1);
        {
            Bundle extras = getIntent().getExtras();

            // Without extras nothing is decoded and no request is sent, so the screen keeps its
            // layout defaults.
            if (extras != null) {
                _path = extras.getString("IMAGE_PATH");
                File imgFile = new File(_path);
                // decodeFile returns null for a file it cannot read, leaving bitmap null and the
                // image view empty; the request still reads the file itself by path.
                bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                imageView.setImageBitmap(bitmap);

                // Runs the upload off the main thread; the single empty argument only makes
                // doInBackground's loop run once.
                new getRating().execute("");

            }

        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean val=true;

        // The Home/Up button closes this screen
        if (item.getItemId()==android.R.id.home) {
           finish();
        }
        else{
            // Every other item gets the default handling, and its result is what this method
            // returns.
            val= super.onOptionsItemSelected(item);
        }

        return val;

    }
    /**
     * Builds the same request as getRating but sends it through Retrofit into MyResponse, and also
     * saves the request JSON to test.txt on external storage; the spinner is hidden again in both
     * callbacks.
     */
    public void getFacePosition(){
        spinner.setVisibility(View.VISIBLE);
        try {
            // Reads the whole image file and base64-encodes it; a read failure lands in the outer
            // catch before any request is made.
            String encodedImageresult = Base64.encodeFromFile(_path);

            Log.e("Input base", encodedImageresult+"---end");

            // Builds
            // {"requests":[{"image":{"content":<base64>},"features":[{"type":"FACE_DETECTION"}]}]}:
            // one request entry holding the image and the single feature asked for.
            JSONObject request = new JSONObject();
            JSONObject  content = new JSONObject();
            content.put("content",encodedImageresult);


            JSONObject  image = new JSONObject();
            image.put("image",content);

            JSONObject  type = new JSONObject();
            type.put("type","FACE_DETECTION");
            JSONArray types = new JSONArray();
            types.put(type);

            image.put("features",types);
            JSONArray requestsar = new JSONArray();
            requestsar.put(image);

            request.put("requests", requestsar);
            // org.json writes each '/' as '\/'; base64 text can contain '/', so this puts the
            // plain character back in the body that is saved and sent.
            String s = request.toString().replace("\\/", "/");

            Log.e("Input", s);

            // createNewFile does nothing if test.txt already exists, and FileOutputStream then
            // overwrites it, so the file always holds the latest request.
            File file =new File(Environment.getExternalStorageDirectory()+File.separator + "test.txt");
            file.createNewFile();
            if(file.exists()) {
                OutputStream fo = new FileOutputStream(file);
                byte[] data = s.getBytes();
                fo.write(data, 0, data.length);
                fo.close();

                System.out.println("file created: "+file);
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);

            // A new Retrofit client is built per call from the current visionUrl() value, and the
            // relative @POST path in AppInterface is resolved against it.
            AppInterface getResponse= new  GetRetrofit().getRetrofit(visionUrl()).create(AppInterface.class);
            Call<MyResponse> call = getResponse.getImagePosition(body);

            call.enqueue(new Callback<MyResponse>() { // enqueue start request asynchronously and notify the app when the response is returned.
                @Override
                public void onResponse(Call<MyResponse> call, Response<MyResponse> response) {
                    try {
                        spinner.setVisibility(View.GONE);
                        int statusCode = response.code();
                        Log.e("error", "code-" + statusCode);
                        Gson gson = new Gson();
                        Log.e("2.0 getFeed > Full json", gson.toJson(response));
                        MyResponse data = response.body();
                        // Retrofit gives a null body for a non-2xx status, so that case ends in
                        // the toast below.
                        if (data != null) {
                            try {
                                // Reads the first face's bounding polygon; face_top keeps the
                                // smallest y seen, using 0 to mean not yet set. A missing face or
                                // field throws into the inner catch, so the score text below is
                                // still set.
                                data.getResponses()[0].getFaceannotations()[0].getLandmarks();
                                VerticeElement[] vertices = data.getResponses()[0].getFaceannotations()[0].getBoundingpoly().getVertices();
                                Double boundingPoly_x = 0.0;
                                Integer face_top = 0;
                                for (int i = 0; i < vertices.length; i++) {
                                    boundingPoly_x = boundingPoly_x + vertices[i].getX();
                                    if (face_top == 0) {
                                        face_top = vertices[i].getY();
                                    } else if (face_top > vertices[i].getY()) {
                                        face_top = vertices[i].getY();
                                    }
                                }

                                Integer boundingPoly_y = face_top / vertices.length;

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The interstitial is shown only once it has finished loading.
                            if (mInterstitial != null && mInterstitial.isLoaded()) {
                                mInterstitial.show();
                            }
                            // Shows rate unformatted as it currently stands, which is 6.7 unless
                            // getRating has already set it.
                            textView.setText("The Profile Score\n\nis " + rate);


                        } else {
                            Toast.makeText(FaceDetectionActivity.this.getBaseContext(), "Unable to reach server!", Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<MyResponse> call, Throwable t) {
                    // Hides the spinner on transport failure too, before the toast.
                    spinner.setVisibility(View.GONE);
                    Toast.makeText(FaceDetectionActivity.this.getBaseContext(), "Unable to reach!", Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Base URL of the Vision API, ending with a slash: the "vision_url" setting, or Google's.
     */
    String visionUrl() {
        // The preference file is read on each call, so a changed vision_url applies to the next
        // request.
        return getSharedPreferences("preference", MODE_PRIVATE).getString("vision_url", "https://vision.googleapis.com/");
    }
/**
 * Uniform in [0.1, 0.5), the upper bound being exclusive; onPostExecute adds it to 7 or 6.5 for
 * low raw scores.
 */
public Double getRandom(){
    return ThreadLocalRandom.current().nextDouble(0.1, 0.5);
}
    /**
     * Sends the FACE_DETECTION JSON with an empty content string through amazonFace, parsed into
     * AmazonResponse; the reply only causes a toast, when its body is null or the call fails.
     */
    public void getAmazonFacePosition() {
        try {
            if (bitmap != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 50 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream);
                stream.toByteArray();
            }
            String encodedImageresult = "";
            Log.e("Input base", encodedImageresult);
            JSONObject request = new JSONObject();
            JSONObject  content = new JSONObject();
            content.put("content",encodedImageresult);


            JSONObject  image = new JSONObject();
            image.put("image",content);

            JSONObject  type = new JSONObject();
            type.put("type","FACE_DETECTION");
            JSONArray types = new JSONArray();
            types.put(type);

            image.put("features",types);
            JSONArray requestsar = new JSONArray();
            requestsar.put(image);

            request.put("requests", requestsar);

            Log.e("Input", request.toString());

            // Declares UTF-8 explicitly, unlike the plain application/json used in
            // getFacePosition.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),request.toString());

            AppInterface getResponse= new  GetRetrofit().getRetrofit(visionUrl()).create(AppInterface.class);
            Call<AmazonResponse> call = getResponse.amazonFace(body);

            call.enqueue(new Callback<AmazonResponse>() { // enqueue start request asynchronously and notify the app when the response is returned.
                @Override
                public void onResponse(Call<AmazonResponse> call, Response<AmazonResponse> response) {
                    try {
                        AmazonResponse data = response.body();
                        if (data == null) {
                            Toast.makeText(FaceDetectionActivity.this.getBaseContext(), "Unable to reach server!", Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<AmazonResponse> call, Throwable t) {
                    Toast.makeText(FaceDetectionActivity.this.getBaseContext(), "Unable to reach server!", Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Straight-line distance between the positions of two named landmarks: (3,4) and (0,0) give 5.
     * A position missing x or y returns 0, while a landmark that is not found makes searchLand
     * return null and the NullPointerException goes to the caller.
     */
    public Double calwidth(JSONArray landMark,String ele1,String ele2){
        Double width = 0d;
        try {
            width = Math.sqrt( Math.pow(searchLand(landMark, ele1).getJSONObject("position").getDouble("x") - searchLand(landMark, ele2).getJSONObject("position").getDouble("x"), 2) + Math.pow(searchLand(landMark, ele1).getJSONObject("position").getDouble("y") - searchLand(landMark, ele2).getJSONObject("position").getDouble("y"), 2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return width;
    }
    /**
     * Absolute distance of a ratio from 1.7, written as the root of a square: 1.2 and 2.2 both
     * give 0.5.
     */
    public Double calval(Double var){
        return Math.sqrt( Math.pow(var - 1.7, 2) );
    }

    /**
     * Linear scan returning the first landmark whose type matches case-insensitively, or null when
     * none does; entries without a type string are logged and skipped.
     */
    public JSONObject searchLand(JSONArray landmarks ,String ser){
        for (int i=0; i< landmarks.length();i++){
            try {
                if(landmarks.getJSONObject(i).getString("type").equalsIgnoreCase(ser)){
                    return landmarks.getJSONObject(i);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return null;
    }
    /**
     * Shares the photo at _path with the current score through the system chooser. The URI comes
     * from the FileProvider whose authority is the package name plus ".fileprovider", and the
     * read-permission flag lets the receiving app open it. Any exception, such as a path outside
     * the provider's configured folders, is swallowed and nothing is shown.
     */
    public void shareFB(View view){
        try {
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(_path));
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            String message = "The HOT or NOT Score is " + df.format(rate)+"\n"+"Now Download App to ProfileCheckr - Tinder, Happn, Badoo - https://download.example/app";
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, message);
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "share via"));
        }catch (Exception e){
        }
    }
    /**
     * Posts the image to the annotate endpoint on a background thread and scores the reply on the
     * main thread; member holds the last reply body read, or null.
     */
    private class getRating extends AsyncTask<String, Void, String> {
        String member;
        private getRating() {
        }
        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so the spinner is visible for the
            // whole request.
            spinner.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }
        /**
         * One full POST of the same image is made per argument; member ends as the body of the
         * last reply read successfully.
         */
        protected String doInBackground(String... params) {

            for (String param : params) {
                // Plain concatenation, so the path is only well formed when the base URL ends with
                // a slash.
                String postURL = visionUrl() + "v1/images:annotate?key=YOUR_API_KEY";

                // s stays null if encoding or JSON building fails; writer.write(null) then throws
                // a NullPointerException caught by the outer catch, and member is left unchanged.
                String s = null;
                String inputLine;
                try {
                    try {
                        String encodedImageresult = Base64.encodeFromFile(_path);
                        Log.e("Input base", encodedImageresult + "---end");

                        JSONObject request = new JSONObject();
                        JSONObject content = new JSONObject();
                        content.put("content", encodedImageresult);


                        JSONObject image = new JSONObject();
                        image.put("image", content);

                        JSONObject type = new JSONObject();
                        type.put("type", "FACE_DETECTION");
                        JSONArray types = new JSONArray();
                        types.put(type);

                        image.put("features", types);
                        JSONArray requestsar = new JSONArray();
                        requestsar.put(image);

                        request.put("requests", requestsar);
                        s = request.toString().replace("\\/", "/");
                    }catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    HttpURLConnection httpcon = null;
                    try {
                        URL url = new URL(postURL);
                        httpcon = (HttpURLConnection) url.openConnection();
                        // setDoOutput allows a request body and must be set before connect().
                        httpcon.setDoOutput(true);
                        httpcon.setRequestProperty("Content-Type", "application/json");
                        httpcon.setRequestProperty("Accept", "application/json");
                        httpcon.setRequestMethod("POST");
                        httpcon.connect();
                        OutputStream os = httpcon.getOutputStream();
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                        writer.write(s);

                        // Closing the writer flushes the body onto the connection; it has to be
                        // complete before the reply is read.
                        writer.close();
                        os.close();
                        // read the response of the POST request

                        BufferedReader br = new BufferedReader(
                                new InputStreamReader(httpcon.getInputStream(),
                                        "UTF-8"));
                        // getInputStream above throws an IOException for an HTTP error status, so
                        // such replies go to the catch and never reach member. readLine drops line
                        // breaks, which is harmless for JSON.
                        inputLine = null;
                        StringBuilder sb = new StringBuilder();
                        while ((inputLine = br.readLine()) != null) {
                            sb.append(inputLine);
                        }
                        inputLine = sb.toString();
                        br.close();
                        member = inputLine;
                        Log.e("result", member);

                    } catch (UnsupportedEncodingException ex) {
                        ex.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // disconnect runs whether or not the exchange failed, releasing the
                        // connection.
                        if (httpcon != null) {
                            httpcon.disconnect();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Null when no attempt read a reply; onPostExecute then shows the unreachable-server
            // toast.
            return member;
        }

        /**
         * Runs on the main thread with doInBackground's result and sets the score text. Any
         * missing field or landmark throws into the outer catch, leaving the text as it was.
         */
        protected void onPostExecute(String str) {
            System.out.println("result "+str);
            spinner.setVisibility(View.GONE);
            try {
                if(str!=null) {
                    JSONObject object = new JSONObject(str);
                    JSONArray responses = object.getJSONArray("responses");
                    JSONArray faceAnnotations = null;
                    // No faceAnnotations array means no face was found: the toast is shown,
                    // faceAnnotations stays null, and the next line's NullPointerException ends
                    // scoring in the outer catch.
                    try {
                        faceAnnotations = responses.getJSONObject(0).getJSONArray("faceAnnotations");
                    }catch (JSONException e){
                        Toast.makeText(FaceDetectionActivity.this.getBaseContext(), "Sorry!! No face detected in the photo", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }

                    // Only the first detected face is scored.
                    JSONArray landmarks = faceAnnotations.getJSONObject(0).getJSONArray("landmarks");
                    JSONArray vertices = faceAnnotations.getJSONObject(0).getJSONObject("boundingPoly").getJSONArray("vertices");
                    Double boundingPoly_x = 0.0;
                    Integer face_top = 0;
                    // Sums vertex x values and keeps the smallest y as face_top, with 0 meaning
                    // not yet set; a missing x or y throws inside the loop and only cuts that
                    // vertex's step short.
                    for(int i=0;i<vertices.length();i++){
                        try{
                            boundingPoly_x = boundingPoly_x +  vertices.getJSONObject(i).getInt("x");
                            if(face_top == 0){
                                face_top = vertices.getJSONObject(i).getInt("y");
                            }else if(face_top > vertices.getJSONObject(i).getInt("y")){
                                face_top = vertices.getJSONObject(i).getInt("y");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Mean x of the vertices: xs 100, 300, 300, 100 give 200, so (boundingPoly_x,
                    // boundingPoly_y) is the middle of the box's top edge, the reference point for
                    // face_length and head2eye.
                    boundingPoly_x = boundingPoly_x/vertices.length() ;
                    Integer boundingPoly_y = face_top;
                    // face_length runs from that top-center point to the chin landmark; head2eye
                    // below runs from the same point to the left pupil.
                    Double face_length = Math.sqrt( Math.pow(searchLand(landmarks,"CHIN_GNATHION").getJSONObject("position").getDouble("x") - boundingPoly_x,2) + Math.pow(searchLand(landmarks,"CHIN_GNATHION").getJSONObject("position").getDouble("y") - boundingPoly_y,2) );
                    Double face_width = calwidth(landmarks,"RIGHT_EAR_TRAGION","LEFT_EAR_TRAGION");
                    Double nose_width = calwidth(landmarks,"NOSE_BOTTOM_RIGHT","NOSE_BOTTOM_LEFT");
                    Double mouth_width = calwidth(landmarks,"MOUTH_LEFT","MOUTH_RIGHT");
                    Double head2eye = Math.sqrt( Math.pow(searchLand(landmarks,"LEFT_EYE_PUPIL").getJSONObject("position").getDouble("x") - boundingPoly_x,2) + Math.pow(searchLand(landmarks,"LEFT_EYE_PUPIL").getJSONObject("position").getDouble("y") - boundingPoly_y,2) );
                    Double eye2lip = calwidth(landmarks,"MOUTH_CENTER","LEFT_EYE_PUPIL");
                    Double eye_distance = calwidth(landmarks,"RIGHT_EYE","LEFT_EYE");
                    Double eye_end_distance = calwidth(landmarks,"RIGHT_OF_RIGHT_EYEBROW","LEFT_OF_LEFT_EYEBROW");
                        // Double division never throws: a zero distance gives Infinity or NaN,
                        // which then flows through the steps below.
                        Double ratio1 = face_length / face_width;
                        Double ratio2 = mouth_width / nose_width;
                        Double ratio3 = head2eye / eye2lip;
                        Double ratio4 = eye_end_distance / eye_distance;
                        // Each cal is the ratio's distance from 1.7. Weights 0.5, 0.3, 0.4 and 0.3
                        // combine them, and rate maps avgvar 0 to 10 and 0.17 to 9. Example:
                        // ratios 1.5, 1.7, 1.7, 1.7 give avgvar 0.1 and rate 16/1.7, about 9.41.
                        Double cal1 = calval(ratio1);
                        Double cal2 = calval(ratio2);
                        Double cal3 = calval(ratio3);
                        Double cal4 = calval(ratio4);
                        Double avgvar = cal1 * 0.5 + cal2 * 0.3 + cal3 * 0.4 + cal4 * 0.3;
                        rate = (((1.7 - avgvar) * 10) / 1.7);
                        Log.e("rate", rate + "");
                        // getString throws if joyLikelihood is absent, leaving the text unchanged;
                        // only LIKELY and VERY_LIKELY count as smiling below.
                        String joyLikelihood = faceAnnotations.getJSONObject(0).getString("joyLikelihood");
                        // Above 9 the score is lowered, by 0.7 when smiling and by 1.0 otherwise.
                        // From 6.5 to 9, a smile adds 0.5. At 6.5 or below, and for NaN since
                        // every comparison with it is false, the raw score is replaced by 7 or 6.5
                        // plus getRandom(). Continuing the example, 9.41 with a smile becomes
                        // 8.71.
                        if (rate > 9.0) {
                            if (joyLikelihood.equalsIgnoreCase("LIKELY") || joyLikelihood.equalsIgnoreCase("VERY_LIKELY")) {
                                rate = rate - 0.7;
                            } else {
                                rate = rate - 1.0;
                            }

                        } else if (rate > 6.5) {
                            if (joyLikelihood.equalsIgnoreCase("LIKELY") || joyLikelihood.equalsIgnoreCase("VERY_LIKELY")) {
                                rate = rate + 0.5;
                            }

                        } else {
                            if (joyLikelihood.equalsIgnoreCase("LIKELY") || joyLikelihood.equalsIgnoreCase("VERY_LIKELY")) {
                                rate = 7 + getRandom();
                            } else {
                                rate = 6.5 + getRandom();
                            }

                        }

                        // Scores strictly between 8 and 9.5 are spread downward by stretching
                        // their gap below 9.5 by 1.825: 8.71 becomes 9.5 - 0.79 * 1.825, about
                        // 8.06, and 8.5 becomes 7.675.
                        if (rate < 9.5 && rate > 8) {
                            rate = 9.5 - ((9.5 - rate) * 1.825);
                        }
                        Log.e("rate", rate + "");
                    // Default text, kept only when none of the bands below matches.
                    textView.setText("The Profile Score\n\nis " + df.format(rate));
                        // Bands test upper bounds in order, so the first one the score is under
                        // wins; 8.06 prints as 8.1 in the Awesome Looks band.
                        if (rate < 5) {
                            textView.setText("\nAverage Profile ! :) \n\nThe Profile Score : " + df.format(rate) );
                        } else if (rate < 7.5) {
                            textView.setText("\nGood Looks!:)\n\nThe Profile Score : " + df.format(rate));
                        } else if (rate < 8) {
                            textView.setText("\nGreat! Cool Looks :) \n\nThe Profile Score :" + df.format(rate));
                        } else if (rate < 8.5) {
                            textView.setText("\nAwesome Looks! :) \n\nThe Profile Score :" + df.format(rate));
                        } else if (rate < 9) {
                            textView.setText("\nStunning Looks :) \n\nThe Profile Score :" + df.format(rate));
                        } else if (rate < 9.5) {
                            textView.setText("\nAmazing Looks!:) \n\nThe Profile Score :" + df.format(rate));
                        } else if (rate < 10) {
                            textView.setText("\nInsane Looks! :) \n\nThe Profile Score :" + df.format(rate));
                        }



                }
                else{
                    // str is null when doInBackground read no reply body.
                    Toast.makeText(FaceDetectionActivity.this.getBaseContext(), "Unable to reach server!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
