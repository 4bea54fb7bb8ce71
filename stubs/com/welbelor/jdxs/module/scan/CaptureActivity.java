package com.welbelor.jdxs.module.scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.welbelor.jdxs.sc.R;

/**
 * Stand-in for the barcode scanner (a camera device step). The code is typed into a field
 * instead of scanned; OK returns it as the extra RESULT_BARCODE with RESULT_OK.
 */
public class CaptureActivity extends Activity {

    /**
     * Request code under which callers receive the scanned code.
     */
    private static final int REQUEST_SCAN = 116;

    private static final String RESULT_BARCODE = "RESULT_BARCODE";

    public static void start(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), CaptureActivity.class),
                REQUEST_SCAN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capture_activity);
        EditText barcodeET = findViewById(R.id.barcodeET);
        findViewById(R.id.okBT).setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(RESULT_BARCODE, barcodeET.getText().toString());
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
