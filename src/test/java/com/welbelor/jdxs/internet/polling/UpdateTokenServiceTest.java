package com.welbelor.jdxs.internet.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welbelor.jdxs.database.repository.ProductIndexData;
import com.welbelor.jdxs.database.repository.UserData;
import com.welbelor.jdxs.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import server.StandInServer;

/** J05: after login the service stores the product index in Room and keeps the token alive. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTokenServiceTest {

    @Test
    public void storesProductIndexAndRefreshesToken() throws Exception {
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(StandInServer.DEFAULT_SEED))).getAsJsonObject();
        // Only the temporary copy gets the lowered interval; the default seed file is read, not
        // written.
        seed.getAsJsonObject("system").addProperty("pollingInterval", 1);
        Path file = Files.createTempFile("seed", ".json");
        Files.writeString(file, seed.toString());
        // The test starts this server itself rather than through withServer, which would serve the
        // default seed; it is stopped after host.close.
        StandInServer server = StandInServer.start(StandInServer.DEFAULT_PORT, file);
        AppHost host = new AppHost();
        try {
            server.setTokenLifetime(3);
            host.agreeAndLogIn("13800138000", "123456");
            // The service is found here because each settle during login passes started services
            // to AppHost's service map.
            assertNotNull(host.service(UpdateTokenService.class));
            assertTrue(ProductIndexData.getInstance().checkExist("p1") > 0);

            // Past the token's lifetime: only the service's refreshes keep it valid.
            host.settle(5000);
            HttpURLConnection call = (HttpURLConnection) new URL(server.baseUrl("main") + "client/page").openConnection();
            // The token is read after the wait, so this is whatever token the app holds at that
            // point.
            call.setRequestProperty("Authorization", "Bearer " + UserData.getUser().getAccessToken());
            assertEquals(200, call.getResponseCode());
        } finally {
            host.close();
            server.stop();
        }
    }
}
