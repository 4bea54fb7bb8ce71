package app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J12: system settings from the More menu; a number, a choice and a text edited and saved. */
@RunWith(RobolectricTestRunner.class)
public class SettingEditTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void editNumberChoiceAndTextThenSave() {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("更多");
        host.scrollTo("系统配置");
        host.tap("系统配置");
        assertEquals("SettingActivity", host.topName());
        assertTrue(host.screen().contains("@valueView 否"));

        host.tap("编辑");
        host.tap("数量小数位数");
        host.type("2", "9");
        host.tap("确定");
        host.tap("允许负库存");
        host.tap("是");
        host.scrollTo("商城名称");
        host.tap("商城名称");
        host.type("好邻居微商城", "好邻居优选");
        host.tap("确定");
        host.tap("保存");

        // Saved and in view mode again; reopened, the page shows what the server holds, the
        // number kept to its maximum.
        String saved = host.screen();
        assertTrue(saved.contains("@rightTV 编辑"));
        assertTrue(saved.contains("@valueView 好邻居优选"));
        host.back();
        host.tap("系统配置");
        String reopened = host.screen();
        assertTrue(reopened, reopened.contains("@valueView 4"));
        assertTrue(reopened.contains("@valueView 是"));
    }
}
