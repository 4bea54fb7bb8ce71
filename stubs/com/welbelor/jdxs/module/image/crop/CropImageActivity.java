package com.welbelor.jdxs.module.image.crop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the image cropper's crop screen (a third-party cropper not served by any
 * registry). There is no crop frame: the picked image is copied unchanged to the requested output
 * and the screen closes with RESULT_OK, or with RESULT_CANCELED when the copy fails.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getData();
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            // The source is read in full first, because for a camera shot the output is the same
            // file.
            byte[] image = ImageCropUtil.readAll(getContentResolver().openInputStream(source));
            // A file output (the picker's temp file) is written directly.
            try (OutputStream out = ContentResolver.SCHEME_FILE.equals(output.getScheme())
                    ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
                out.write(image);
            }
            setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
