/*
 * Turns local image files into one JSON upload request. Each file is read whole, Base64-encoded
 * and sent by name in a single POST. The server's list of stored paths is returned in file order.
 * uploadImage wraps the single-file case and unwraps the first path.
 */
package app.api;

import android.util.Base64;

import com.android.volley.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * Uploads local image files. The server answers with the stored paths, which are relative to
 * ScreenMetrics.imageUrlPrefix.
 */
public class ImageRepository extends BaseApi {
    private static final String uploadUrl = ScreenMetrics.mainBaseUrl + "image/upload";

    private static ImageRepository instance;

    private ImageRepository() {
        tag = ImageRepository.class.getName();
    }

    public static synchronized ImageRepository getInstance() {
        if (instance == null) {
            instance = new ImageRepository();
        }
        return instance;
    }

    /**
     * type tells what the images are for (1 settings, 2 store logo). The i-th returned path is the
     * i-th file's. A file that cannot be read fails the whole upload.
     */
    public void upload(int type, List<String> paths, ApiCallback<List<String>> callback) {
        // Entries are added in the order of paths, which is what lets the i-th returned path be
        // matched to the i-th file.
        JsonArray images = new JsonArray();
        for (String path : paths) {
            File file = new File(path);
            JsonObject image = new JsonObject();
            image.addProperty("name", file.getName());
            try {
                // NO_WRAP keeps the Base64 text on one line, with no newlines inside the JSON
                // string.
                image.addProperty("content", Base64.encodeToString(readFile(file), Base64.NO_WRAP));
            } catch (IOException e) {
                // The first unreadable file ends the call here, so nothing is sent and files
                // already read are discarded.
                callback.onFailure(e.getMessage());
                return;
            }
            images.add(image);
        }
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.add("images", images);
        // The body is passed as its JSON text, giving
        // {"type":t,"images":[{"name":..,"content":..}]}.
        requestData(Request.Method.POST, 715, uploadUrl, body.toString(),
                new TypeToken<List<String>>() {}.getType(), callback);
    }

    public void uploadImage(int type, String path, ApiCallback<String> callback) {
        upload(type, Collections.singletonList(path), new ApiCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // One file in should give one path back; the list is checked before taking the
                // first element.
                if (data.size() > 0) {
                    callback.onSuccess(data.get(0));
                } else {
                    // An empty reply is reported through onParseError with the same code upload
                    // sends, rather than as a success.
                    onParseError(callback, 715);
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    private static byte[] readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized to the file length taken before reading.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            // read may return fewer bytes than asked, so the loop keeps going until the buffer is
            // full or the stream reports its end with a negative count.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return data;
        }
    }
}
