/*
 * Plain stand-in for the Vision API's face detection, which can't be reached here. It is not face
 * detection: for each posted image it takes the box around the pixels that differ from the
 * top-left corner's colour as the face, places the landmarks at fixed fractions of that box and
 * takes joyLikelihood from the box's brightness. An image that can't be decoded, or one of a single
 * colour, gets no faceAnnotations. JDK only, outside the app's classes; it listens on loopback:
 *
 *     java stubs/VisionServer.java PORT
 *
 * and answers POST /v1/images:annotate?key=ANY with {"responses":[...]}, one element a request.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class VisionServer {

    private static final Pattern CONTENT = Pattern.compile("\"content\"\\s*:\\s*\"([^\"]*)\"");

    /** Each landmark type the app reads, with its place as fractions of the box's width and height. */
    private static final Object[][] LANDMARKS = {
            {"LEFT_EYE", 0.35, 0.40}, {"RIGHT_EYE", 0.65, 0.40}, {"LEFT_EYE_PUPIL", 0.35, 0.41},
            {"LEFT_OF_LEFT_EYEBROW", 0.245, 0.32}, {"RIGHT_OF_RIGHT_EYEBROW", 0.755, 0.32},
            {"NOSE_BOTTOM_LEFT", 0.40, 0.55}, {"NOSE_BOTTOM_RIGHT", 0.60, 0.55},
            {"MOUTH_LEFT", 0.33, 0.66}, {"MOUTH_RIGHT", 0.67, 0.66}, {"MOUTH_CENTER", 0.50, 0.67},
            {"CHIN_GNATHION", 0.50, 1.00}, {"LEFT_EAR_TRAGION", 0.00, 0.45}, {"RIGHT_EAR_TRAGION", 1.00, 0.45}};

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/images:annotate", VisionServer::annotate);
        server.start();
        System.out.println("Vision stand-in on http://127.0.0.1:" + port + "/");
    }

    private static void annotate(HttpExchange exchange) throws java.io.IOException {
        byte[] answer;
        int status = 200;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            answer = "{\"error\":{\"message\":\"POST only\"}}".getBytes(StandardCharsets.UTF_8);
        } else {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            StringBuilder responses = new StringBuilder();
            Matcher matcher = CONTENT.matcher(body);
            while (matcher.find()) {
                responses.append(responses.length() == 0 ? "" : ",").append(face(matcher.group(1)));
            }
            answer = ("{\"responses\":[" + responses + "]}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** One response element for a base64 image: {} when no face is found. */
    static String face(String base64) {
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64.replace("\\/", "/"))));
        } catch (Exception e) {
            image = null;
        }
        if (image == null) {
            return "{}";
        }
        int corner = image.getRGB(0, 0);
        int left = image.getWidth(), top = image.getHeight(), right = -1, bottom = -1;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                if (image.getRGB(x, y) != corner) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return "{}";
        }
        long brightness = 0;
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                int rgb = image.getRGB(x, y);
                brightness += ((rgb >> 16) & 255) + ((rgb >> 8) & 255) + (rgb & 255);
            }
        }
        double mean = brightness / (3.0 * 255 * (right - left + 1) * (bottom - top + 1));
        String joy = mean > 0.75 ? "VERY_LIKELY" : mean > 0.5 ? "LIKELY" : mean > 0.25 ? "POSSIBLE" : "UNLIKELY";
        StringBuilder landmarks = new StringBuilder();
        for (Object[] landmark : LANDMARKS) {
            landmarks.append(landmarks.length() == 0 ? "" : ",").append(String.format(java.util.Locale.ROOT,
                    "{\"type\":\"%s\",\"position\":{\"x\":%.1f,\"y\":%.1f,\"z\":0}}", landmark[0],
                    left + (double) landmark[1] * (right - left), top + (double) landmark[2] * (bottom - top)));
        }
        return String.format("{\"faceAnnotations\":[{\"boundingPoly\":{\"vertices\":[{\"x\":%d,\"y\":%d},"
                        + "{\"x\":%d,\"y\":%d},{\"x\":%d,\"y\":%d},{\"x\":%d,\"y\":%d}]},\"landmarks\":[%s],"
                        + "\"joyLikelihood\":\"%s\"}]}",
                left, top, right, top, right, bottom, left, bottom, landmarks, joy);
    }
}
