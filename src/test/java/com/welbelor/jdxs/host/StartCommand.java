package com.welbelor.jdxs.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The start command's runner (run.sh): the app from its launcher activity, the steps of a file
 * (-Dsteps=FILE; -Dlink=URI or -Dbilltype=N to start as a VIEW intent), the screen after each.
 * Not a test: Surefire's default includes leave it out; run.sh names it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {

    @Test
    public void run() throws Exception {
        String billtype = System.getProperty("billtype", "");
        AppHost host = new AppHost().withServer();
        try {
            host.launch(emptyToNull(System.getProperty("link")), billtype.isEmpty() ? null : Integer.valueOf(billtype));
            System.out.println("> start\n" + host.screen());
            String file = System.getProperty("steps", "");
            List<String> steps = file.isEmpty() ? List.of() : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
            for (String line : steps) {
                String step = line.trim();
                if (step.isEmpty() || step.startsWith("#")) {
                    continue;
                }
                String[] parts = step.split("\\s+", 3);
                switch (parts[0]) {
                    case "tap":
                        host.tap(step.substring(4).trim());
                        break;
                    case "type":
                        host.type(parts[1], parts.length > 2 ? parts[2] : "");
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
                System.out.println("> " + step + "\n" + host.screen());
            }
        } finally {
            host.close();
        }
    }

    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
