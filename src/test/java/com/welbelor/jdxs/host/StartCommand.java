package com.welbelor.jdxs.host;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import printer.CloudPrintHost;
import server.StandInServer;

/**
 * The start command's runner (run.sh): the app from its launcher activity, the steps of a file
 * (-Dsteps=FILE; -Dlink=URI to start as a VIEW intent, -Dbilltype=N as the launcher shortcut of
 * that bill type, -Dactivity=CLASS as `am start -n` does), the screen after each. Beside the
 * server runs a cloud-print box on CLOUD_PRINT_PORT; the jobs it receives are printed too.
 * Not a test: Surefire's default includes leave it out; run.sh names it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {
    /** The cloud-print box's port (address 127.0.0.1), to set in 打印设置 › 云打印. */
    public static final int CLOUD_PRINT_PORT = StandInServer.DEFAULT_PORT + 1000;

    private int toasts;
    private int jobs;

    @Test
    public void run() throws Exception {
        String billtype = System.getProperty("billtype", "");
        String activity = System.getProperty("activity", "");
        AppHost host = new AppHost().withServer().withGallery();
        CloudPrintHost cloud = CloudPrintHost.start(CLOUD_PRINT_PORT, "销售单模板", "销售订单模板", "采购单模板");
        try {
            if (activity.isEmpty()) {
                host.launch(emptyToNull(System.getProperty("link")), billtype.isEmpty() ? null : Integer.valueOf(billtype));
            } else {
                host.launchActivity(activity);
            }
            System.out.println("> start\n" + screen(host, cloud));
            String file = System.getProperty("steps", "");
            List<String> steps = file.isEmpty() ? List.of() : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
            for (String line : steps) {
                String step = line.trim();
                if (step.isEmpty() || step.startsWith("#")) {
                    continue;
                }
                String[] parts = step.split("\\s+", 3);
                String rest = step.substring(parts[0].length()).trim();
                switch (parts[0]) {
                    case "tap":
                        host.tap(rest);
                        break;
                    case "tapin":
                        int bar = rest.lastIndexOf('|');
                        host.tapIn(rest.substring(0, bar).trim(), rest.substring(bar + 1).trim());
                        break;
                    case "press":
                        host.longPress(rest);
                        break;
                    case "scroll":
                        host.scrollTo(rest);
                        break;
                    case "type":
                        host.type(parts[1], parts.length > 2 ? parts[2] : "");
                        break;
                    case "pick": // an image file, relative to the steps file
                        host.answerOutside(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Paths.get(file).getParent().resolve(rest).toFile())));
                        break;
                    case "back":
                        host.back();
                        break;
                    case "wait":
                        host.settle(Long.parseLong(parts[1]));
                        break;
                    case "screen":
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown step: " + step);
                }
                System.out.println("> " + step + "\n" + screen(host, cloud));
            }
        } finally {
            cloud.stop();
            host.close();
        }
    }

    /** The windows, then the toast shown since the last step and the print jobs received since then. */
    private String screen(AppHost host, CloudPrintHost cloud) {
        StringBuilder out = new StringBuilder(host.screen());
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        List<JsonObject> printed = cloud.printed();
        for (; jobs < printed.size(); jobs++) {
            out.append("printed: ").append(printed.get(jobs)).append('\n');
        }
        return out.toString();
    }

    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
