package product.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.welbelor.jdxs.host.AppHost;
import com.welbelor.jdxs.sc.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J07: the home product list: a sub-category chosen, marked and cleared, the price filter, a row taken offline and back online with a virtual stock, a row deleted, a row's report. */
@RunWith(RobolectricTestRunner.class)
public class ProductListActionsTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void rowActions() {
        host.agreeAndLogIn("13800138000", "123456");
        // A sub-category filters the list; the page marks it when opened again, and ivClear clears it.
        host.tap("@filterProductLL");
        host.tapIn("饮料乳品", "@arrowIcon");
        host.tap("饮料");
        assertFalse(host.screen(), host.screen().contains("纯棉圆领T恤"));
        host.tap("@filterProductLL");
        assertEquals(View.VISIBLE, ((View) host.find("饮料").getParent()).findViewById(R.id.iconView).getVisibility());
        host.tap("@ivClear");
        assertTrue(host.screen(), host.screen().contains("纯棉圆领T恤"));

        // The price filter picks the price the rows show.
        host.tap("价格");
        assertEquals(R.drawable.ic_sort_up, arrowOf("@moreIcon"));
        host.tap("微信价");
        assertEquals(R.drawable.ic_sort_down, arrowOf("@moreIcon"));
        assertTrue(host.screen(), host.screen().contains("@priceTV 1.9"));

        // Offline, then online again with a virtual stock asked for.
        host.tap("下架");
        assertTrue(host.screen(), host.screen().contains("@openTV 上架"));
        host.tap("上架");
        assertTrue(host.screen(), host.screen().contains("上架虚拟库存"));
        host.type("0", "20");
        host.tap("确定");
        assertFalse(host.screen(), host.screen().contains("@openTV 上架"));

        // Delete from the row's long-press menu.
        host.longPress("纯棉圆领T恤");
        host.tap("删除");
        host.tap("确定");
        assertFalse(host.screen(), host.screen().contains("纯棉圆领T恤"));

        // The row opens the product's report.
        host.tap("农夫山泉饮用天然水550ml");
        assertEquals("ReportActivity", host.topName());
    }

    private int arrowOf(String target) {
        return shadowOf(((ImageView) host.find(target)).getDrawable()).getCreatedFromResId();
    }
}
