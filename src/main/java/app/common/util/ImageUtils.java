/*
 * Generates QR codes, loads images into ImageViews with Glide and fallbacks, checks GIF headers
 * and URL kinds, saves bitmaps as JPEG, thresholds images to black and white, and turns an image
 * file into printer raster bytes. Loading resolves relative URLs against
 * ScreenMetrics.imageUrlPrefix and falls back through showDefaultImage, which prefers a configured
 * default image over a drawable. The printer path runs loadPrinterImage, scaleBitmap,
 * bitmapToPrinterData and pixelBit in that order, and pixelBit uses toGray to decide each dot.
 */
package app.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.welbelor.jdxs.database.repository.SystemConfigData;
import com.welbelor.jdxs.module.TSApplication;
import com.welbelor.jdxs.sc.R;

import app.config.ScreenMetrics;
import log.StatLogger;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

// 图片加载工具类
public class ImageUtils {
    // 生成二维码, 返回位图
    public static Bitmap createQrCode(String content) throws WriterException {
        // 转为 ISO-8859-1 编码，再生成二维码
        MultiFormatWriter writer = new MultiFormatWriter();
        // Each UTF-8 byte becomes one char with the same code, so writing the string out as
        // ISO-8859-1 yields the original UTF-8 bytes.
        content = new String(content.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, 512, 512);
        int width = bitMatrix.getWidth(), height = bitMatrix.getHeight();
        // Row-major buffer: module (x, y) goes to index y * width + x and is black where the
        // matrix bit is set.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bitMatrix.get(x, y)) {
                    pixels[y * width + x] = Color.BLACK;
                } else {
                    pixels[y * width + x] = Color.WHITE;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    // 显示默认图片
    public static void showDefaultImage(View view) {
        loadDefaultImage(view, R.drawable.ic_default);
    }

    // 设置默认图片
    public static void loadDefaultImage(View view, int placeholder) {
        if (!(view instanceof ImageView)) {
            return;
        }
        ImageView imageView = (ImageView) view;
        String img = SystemConfigData.getDefaultImage();
        if (!TextUtils.isEmpty(img)) {
            loadImageWithPlaceholder(img, imageView, placeholder);
        } else {
            imageView.setImageResource(placeholder);
        }
    }

    // 图片转二进制
    private static byte[] bitmapToPrinterData(Bitmap bitmap) {
        // 解析位图数据
        int index = 0;
        // 15 bands of 24 pixel rows cover the 360-pixel height. Each band takes a 5-byte header,
        // 360 columns of 3 bytes and a closing 0x0A byte, so the buffer holds 15 * 1086 = 16290
        // bytes.
        byte[] data = new byte[15 * (5 + 360 * 3 + 1)];
        int start = 0;

        try {
            for (int row = 0; row < 15; row++) {  // 每次打印24行, 宽度360
                data[start++] = 0x1B;
                data[start++] = 0x2A;
                data[start++] = 0x21;
                // The last two header bytes hold the width 360, low byte first: 360 % 256 = 104,
                // then 360 / 256 = 1.
                data[start++] = (byte) (360 % 256);
                data[start++] = (byte) (360 / 256);

                for (int col = 0; col < 360; col++) {
                    // 每 24 个像素纵向扫描
                    for (int k = 0; k < 3; ++k) {
                        // 将 8 个像素图片合并为一个字节
                        for (int j = 0; j < 8; ++j) {
                            // index is the pixel row, built from the band, byte k of the column
                            // and bit j: band 1, k 2, j 3 gives 24 + 16 + 3 = 43.
                            index = 24 * row + 8 * k + j;
                            byte bit = pixelBit(col, index, bitmap);
                            // Expands to data[start] = 2 * data[start] + bit, truncated to a byte:
                            // a left shift plus the new bit. After 8 pixels the first one sits in
                            // the top bit, and bits 1, 0, 1 give 1, 2, 5.
                            data[start] += data[start] + bit;
                        }
                        ++start;
                    }
                }
                data[start++] = 0x0A;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return data;
    }

    // 加载打印机图片
    public static byte[] loadPrinterImage(String path) {
        InputStream inStream = null;
        try {
            inStream = new BufferedInputStream(new FileInputStream(new File(path)));
            Bitmap bitmap = BitmapFactory.decodeStream(inStream);
            // The image is forced to 360 by 360 whatever its aspect ratio, matching the 15 bands
            // of 24 rows and 360 columns that bitmapToPrinterData reads.
            bitmap = scaleBitmap(bitmap, 360, 360);
            return bitmapToPrinterData(bitmap);
        } catch (FileNotFoundException ignored) {
            ignored.printStackTrace();
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    // 缩放图片到指定大小
    private static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // createScaledBitmap may return the same bitmap when the size already matches, so the
        // input is recycled only when a new one was made. In that case the caller must not use its
        // bitmap afterwards.
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        if (bitmap != newBitmap) {
            bitmap.recycle();
        }
        return newBitmap;
    }

    // 判断图片是否为gif
    public static boolean isGif(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(path);
        } catch (FileNotFoundException ignored) {
            ignored.printStackTrace();
        }
        if (inputStream != null) {
            StringBuilder builder = new StringBuilder();
            // Six bytes are read, but only the first three decide, since the check is
            // startsWith("GIF"). At end of file read gives -1, which becomes a non-letter char and
            // fails the check.
            builder.append((char) readByte(inputStream));
            builder.append((char) readByte(inputStream));
            builder.append((char) readByte(inputStream));
            builder.append((char) readByte(inputStream));
            builder.append((char) readByte(inputStream));
            builder.append((char) readByte(inputStream));
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return builder.toString().toUpperCase(Locale.ENGLISH).startsWith("GIF");
        }
        return false;
    }

    // 判断是否本地图片
    public static boolean isLocalImage(String url) {
        return !TextUtils.isEmpty(url) && url.contains("android/local/images");
    }

    // 判断是否为网络图片
    public static boolean isNetworkUrl(String image) {
        if (TextUtils.isEmpty(image)) {
            return false;
        }
        // Any non-empty string without the local fragment counts as network, including relative
        // paths that get the URL prefix at load time.
        return !image.contains("android/local/images");
    }

    // 使用默认占位图加载图片
    public static void loadImage(String url, ImageView view) {
        loadImageWithPlaceholder(url, view, R.drawable.ic_default);
    }

    // 指定占位图加载图片
    public static void loadImageWithPlaceholder(String url, ImageView view, int placeholder) {
        if (view == null) {
            return;
        }
        // "{}" is treated like an empty url. Both fall back to showDefaultImage, which uses
        // ic_default and not the placeholder passed in.
        if (TextUtils.isEmpty(url) || url.equalsIgnoreCase("{}")) {
            // 设置默认图片
            showDefaultImage(view);
            return;
        }

        // A url that is not local and has no http or https scheme is taken as relative and
        // prefixed with ScreenMetrics.imageUrlPrefix.
        if (!url.contains("android/local/images") && !url.contains("https://") && !url.contains("http://")) {
            url = ScreenMetrics.imageUrlPrefix + url;
        }

        StatLogger.debug("Url=" + url);

        // 图片加载配置
        RequestOptions options = new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.DATA).fitCenter().placeholder(placeholder);
        // DATA caches the fetched original rather than transformed results. Glide is bound to the
        // application, so the request is not tied to an activity's lifecycle.
        Glide.with(TSApplication.getInstance()).load(url).apply(options).into(view);
    }

    // 加载图片并裁剪
    public static void loadImageCropped(String url, ImageView view, boolean anim) {
        loadImageOptions(url, view, anim, true);
    }

    // 指定图片加载配置
    public static void loadImageOptions(String url, ImageView view, boolean anim, boolean crop) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url) || url.equalsIgnoreCase("{}")) {
            // 设置默认图片
            showDefaultImage(view);
            return;
        }

        if (!url.contains("android/local/images") && !url.contains("https://") && !url.contains("http://")) {
            url = ScreenMetrics.imageUrlPrefix + url;
        }

        StatLogger.debug("Url=" + url);

        // 图片加载配置
        RequestOptions options = new RequestOptions().dontAnimate();
        if (anim) {
            // Animated loads cache both original and transformed data and bypass the memory cache.
            // The placeholder set below is always ic_default.
            options = options.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true);
        } else {
            options = options.diskCacheStrategy(DiskCacheStrategy.DATA);
        }

        if (crop) {
            options = options.centerCrop();
        } else {
            options = options.fitCenter();
        }
        options = options.placeholder(R.drawable.ic_default);
        Glide.with(TSApplication.getInstance()).load(url).apply(options).into(view);
    }

    // 取像素点: 灰度小于128记为1
    private static byte pixelBit(int x, int y, Bitmap bitmap) {
        // Any failure, such as coordinates outside the bitmap, leaves the bit 0, so that dot stays
        // blank.
        byte bit = 0;
        try {
            // 获取像素 RGB 值
            int pixel = bitmap.getPixel(x, y);
            int red = (pixel & 0x00ff0000) >> 16;
            int green = (pixel & 0x0000ff00) >> 8;
            int blue = (pixel & 0x000000ff);
            // 根据灰度判断是否打印该点
            if (toGray(red, green, blue) < 128) {
                bit = 1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bit;
    }

    // 读取一个字节
    private static int readByte(InputStream stream) {
        int oneByte = 0;
        try {
            oneByte = stream.read();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return oneByte;
    }

    // 保存位图到指定路径
    public static void saveBitmap(Bitmap bitmap, String path) {
        BufferedOutputStream outStream = null;
        try {
            File file = new File(path);
            int idx = path.lastIndexOf(File.separator);
            String dirPath = path.substring(0, idx);
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file.createNewFile();
            outStream = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                StatLogger.error("Save image failed");
            }
        }
    }

    // 计算像素灰度值
    private static int toGray(int red, int green, int blue) {
        // The weights sum to 1, so the result stays within 0 to 255; pure red 255 gives 76.
        return (int) (red * 0.299 + green * 0.587 + blue * 0.114);
    }

    /**
     * Thresholds each channel separately, so a pixel becomes white only if it is fully opaque and
     * red, green and blue all exceed threshold; every other pixel becomes black. With threshold
     * 128, opaque (200, 200, 200) turns white and (200, 100, 200) black. The result is scaled and
     * cropped to width by height, and source itself is not changed or recycled.
     */
    public static Bitmap binarizeThumbnail(Bitmap source, int width, int height, int threshold) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int index = y * w + x;
                // The arithmetic shift makes a negative for alpha of 128 and up, but shifting back
                // by 24 restores the same top byte.
                int a = (pixels[index] & 0xff000000) >> 24;
                int r = (pixels[index] & 0x00ff0000) >> 16;
                int g = (pixels[index] & 0x0000ff00) >> 8;
                int b = pixels[index] & 0x000000ff;
                r = r > threshold ? 255 : 0;
                g = g > threshold ? 255 : 0;
                b = b > threshold ? 255 : 0;
                pixels[index] = a << 24 | r << 16 | g << 8 | b;
                if (pixels[index] == Color.WHITE) {
                    pixels[index] = Color.WHITE;
                } else {
                    pixels[index] = Color.BLACK;
                }
            }
        }
        source = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        source.setPixels(pixels, 0, w, 0, 0, w, h);
        return ThumbnailUtils.extractThumbnail(source, width, height);
    }
}
