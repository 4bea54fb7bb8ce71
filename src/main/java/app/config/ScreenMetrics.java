package app.config;

import android.content.res.Resources;

import com.welbelor.jdxs.sc.R;

/**
 * Screen size and the server addresses. The addresses come from the one server setting in
 * res/values/api_values.xml, read by init when the application starts.
 */
public class ScreenMetrics {

    public static int screenWidth;
    public static int screenHeight;

    /**
     * Each base URL ends with "/", so callers append a path such as "buy/product-page".
     */
    public static String mainBaseUrl;
    public static String reportBaseUrl;
    public static String passBaseUrl;
    /**
     * H5 pages, e.g. the cloud-print records page.
     */
    public static String baseUrl;
    /**
     * Prefix for image paths that the server returns without a host.
     */
    public static String imageUrlPrefix;

    /**
     * With mock mode on, the app/mockdata factories answer the calls they cover instead of the
     * server. Read from the mock_mode setting; a test may set it.
     */
    public static boolean mockMode;

    public static void init(Resources res) {
        String server = res.getString(R.string.api_server);
        mainBaseUrl = server + res.getString(R.string.api_main_path);
        reportBaseUrl = server + res.getString(R.string.api_report_path);
        passBaseUrl = server + res.getString(R.string.api_pass_path);
        baseUrl = server + res.getString(R.string.api_h5_path);
        imageUrlPrefix = server + res.getString(R.string.api_image_path);
        mockMode = res.getBoolean(R.bool.mock_mode);
    }
}
