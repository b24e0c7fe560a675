/*
 * Robolectric tests drive FaceDetectionActivity against a MockWebServer whose URL is stored under
 * vision_url in the "preference" store. Each test queues a canned annotate answer built from FACE
 * and starts the activity with a small cached photo as IMAGE_PATH. It then polls the main looper
 * until a result text or a toast appears. The checks cover the posted request, label and score for
 * each joy likelihood, the no-face and unreachable messages, sharing, and the two public scoring
 * methods called directly.
 */
package com.fenbelix.zwynkr.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.fenbelix.zwynkr.R;

import net.iharder.Base64;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FaceDetectionActivityTest {

    /** A face whose four ratios are all exactly 1.7, so the score before the joy rules is 10. */
    private static final String FACE = "{\"responses\":[{\"faceAnnotations\":[{"
            + "\"boundingPoly\":{\"vertices\":[{\"x\":0,\"y\":10},{\"x\":100,\"y\":10},{\"x\":100,\"y\":110},{\"x\":0,\"y\":110}]},"
            + "\"landmarks\":["
            + landmark("CHIN_GNATHION", 50, 180) + landmark("LEFT_EAR_TRAGION", 0, 60) + landmark("RIGHT_EAR_TRAGION", 100, 60)
            + landmark("NOSE_BOTTOM_LEFT", 40, 100) + landmark("NOSE_BOTTOM_RIGHT", 60, 100)
            + landmark("MOUTH_LEFT", 33, 130) + landmark("MOUTH_RIGHT", 67, 130) + landmark("MOUTH_CENTER", 50, 91)
            + landmark("LEFT_EYE_PUPIL", 50, 61) + landmark("LEFT_EYE", 30, 60) + landmark("RIGHT_EYE", 70, 60)
            + landmark("LEFT_OF_LEFT_EYEBROW", 16, 50) + "{\"type\":\"RIGHT_OF_RIGHT_EYEBROW\",\"position\":{\"x\":84,\"y\":50}}],"
            + "\"joyLikelihood\":\"JOY\"}]}]}";

    /**
     * Five bytes suffice because only their base64 form in the request and their copy through the
     * share stream are checked, never their image content.
     */
    private static final byte[] PHOTO = {1, 2, 3, 4, 5};

    private MockWebServer server;
    private File photo;

    /**
     * Each call ends with a comma, which is why the last landmark in FACE is written out by hand
     * without one.
     */
    private static String landmark(String type, int x, int y) {
        return "{\"type\":\"" + type + "\",\"position\":{\"x\":" + x + ",\"y\":" + y + ",\"z\":0}},";
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The activity posts as soon as it is set up, so the URL has to be stored before start().
        pointVisionAt(server.url("/").toString());
        // The photo sits in the app cache as a picked copy would, and its bytes are rewritten
        // before every test.
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        FileOutputStream out = new FileOutputStream(photo);
        out.write(PHOTO);
        out.close();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void pointVisionAt(String url) {
        RuntimeEnvironment.getApplication().getSharedPreferences("preference", Context.MODE_PRIVATE)
                .edit().putString("vision_url", url).commit();
    }

    /**
     * Binding to port 0 gets a free port from the system. Closing the socket at once leaves that
     * port with no listener, so connections to it are refused.
     */
    private static void pointVisionAtNoServer() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        pointVisionAt("http://127.0.0.1:" + socket.getLocalPort() + "/");
    }

    private FaceDetectionActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceDetectionActivity.class);
        intent.putExtra("IMAGE_PATH", photo.getAbsolutePath());
        // setup() takes the activity through create, start and resume; the tests rely on scoring
        // beginning within that.
        return Robolectric.buildActivity(FaceDetectionActivity.class, intent).setup().get();
    }

    /** Started with no server, so the score fails with a toast and leaves the text empty. */
    private FaceDetectionActivity startUnscored() throws Exception {
        pointVisionAtNoServer();
        FaceDetectionActivity activity = start();
        awaitResult(activity);
        // Clearing the failure toast keeps awaitResult from returning it as the next call's
        // result.
        ShadowToast.reset();
        return activity;
    }

    /** Runs the main looper until the screen shows a result or a toast, for at most ten seconds. */
    private static String awaitResult(FaceDetectionActivity activity) throws InterruptedException {
        TextView text = (TextView) activity.findViewById(R.id.text);
        // 200 rounds with a 50 ms sleep each. Every idle runs whatever the request's callback has
        // posted to the main thread so far, and a toast is checked before the text.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.getLatestToast() != null) {
                return ShadowToast.getTextOfLatestToast();
            }
            if (text.getText().length() > 0) {
                return text.getText().toString();
            }
            Thread.sleep(50);
        }
        // An empty string makes a timeout fail the caller's assertion instead of hanging the test.
        return "";
    }

    private String score(String face) throws Exception {
        // MockWebServer serves queued answers in order, so two calls in one test each get their
        // own.
        server.enqueue(new MockResponse().setBody(face));
        return awaitResult(start());
    }

    @Test
    public void aKnownFaceIsScoredFromThePostedPhoto() throws Exception {
        // With LIKELY the face scores 9.1 and gets the Amazing Looks label.
        assertEquals("\nAmazing Looks!:) \n\nThe Profile Score :9.1", score(FACE.replace("JOY", "LIKELY")));

        // The request has already been served, so one second is ample. The body must carry the
        // photo base64-encoded in a content field.
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/v1/images:annotate?key=YOUR_API_KEY", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"content\":\"" + Base64.encodeBytes(PHOTO) + "\""));
    }

    @Test
    public void theJoyLikelihoodAndTheBandsShapeTheLabel() throws Exception {
        // The same face with UNLIKELY scores 8.6 under a different label, so the label follows the
        // likelihood as well as the score.
        assertEquals("\nStunning Looks :) \n\nThe Profile Score :8.6", score(FACE.replace("JOY", "UNLIKELY")));
        // A chin far below the box scores under 6.5, which is replaced by a value in [6.6, 7.0).
        String low = score(FACE.replace("JOY", "UNLIKELY").replace("\"x\":50,\"y\":180", "\"x\":50,\"y\":300"));
        // The score is random, so the regex allows any one-decimal value from 6.6 to 6.9 and also
        // a bare 7.
        assertTrue(low, low.matches("\nGood Looks!:\\)\n\nThe Profile Score : (6\\.[6-9]|7)"));
    }

    @Test
    public void anAnswerWithoutFacesSaysNoFaceWasFound() throws Exception {
        // A response element with no faceAnnotations is how the answer says nothing was found.
        server.enqueue(new MockResponse().setBody("{\"responses\":[{}]}"));
        assertEquals("Sorry!! No face detected in the photo", awaitResult(start()));
    }

    @Test
    public void noServerSaysItIsUnreachable() throws Exception {
        // No listener is on the port, so the connection fails and the toast appears instead of a
        // score.
        pointVisionAtNoServer();
        assertEquals("Unable to reach server!", awaitResult(start()));
    }

    @Test
    public void shareOpensTheChooserWithTheScoreAndUpClosesTheScreen() throws Exception {
        server.enqueue(new MockResponse().setBody(FACE.replace("JOY", "LIKELY")));
        FaceDetectionActivity activity = start();
        // The score must be on screen before sharing, since the shared text carries it.
        awaitResult(activity);

        activity.findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("The HOT or NOT Score is 9.1\n"));
        // The receiving app can open the attached photo.
        InputStream attached = activity.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));
        // With one spare byte in the buffer, the single read returns the photo's length only if
        // the stream was not cut short.
        byte[] read = new byte[PHOTO.length + 1];
        assertEquals(PHOTO.length, attached.read(read));
        attached.close();

        // Choosing the action bar's home item finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void getFacePositionShowsTheScoreAndKeepsTheRequest() throws Exception {
        FaceDetectionActivity activity = startUnscored();
        // The automatic scoring already failed, so this request is the only one the server
        // records, and takeRequest below gets it.
        pointVisionAt(server.url("/").toString());
        server.enqueue(new MockResponse().setBody(FACE.replace("JOY", "LIKELY")));

        activity.getFacePosition();

        // Called directly, getFacePosition shows the score in another format, and the same LIKELY
        // face gives 6.7 here.
        assertEquals("The Profile Score\n\nis 6.7", awaitResult(activity));
        // The request body is also written to test.txt in external storage and must match what the
        // server received, character for character.
        String written = new String(Files.readAllBytes(
                new File(Environment.getExternalStorageDirectory(), "test.txt").toPath()), "UTF-8");
        assertEquals(server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8(), written);
    }

    @Test
    public void getAmazonFacePositionWithoutServerSaysItIsUnreachable() throws Exception {
        FaceDetectionActivity activity = startUnscored();

        // Called after a failed start, the Amazon request is expected to end with the same
        // unreachable message.
        activity.getAmazonFacePosition();

        assertEquals("Unable to reach server!", awaitResult(activity));
    }
}
