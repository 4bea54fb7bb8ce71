/*
 * Inflates bill_batch_fragment through DataBindingUtil and checks the generated binding. The test
 * first checks that fields and the included toolbar point at the inflated views. It then sets a
 * product, batch number, selectable flag and click listener, and forces one binding pass with
 * executePendingBindings. Next it reads text and visibility, including the toolbar's title and
 * back click. Finally it changes the product and flag without forcing a pass and lets the main
 * looper run the rebind.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.sc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatchSelectBindingTest {

    @Test
    public void inflatedLayoutBindsProductBatchAndToolbar() {
        // Wraps the application in AppTheme, so the layout inflates with the app's theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        BillBatchFragmentBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.bill_batch_fragment, null, false);

        // the included toolbar and the id-only views were found by mapBindings
        assertNotNull(binding.toolbar);
        // assertSame proves the field holds the very view with that id.
        assertSame(binding.headerLayout, binding.getRoot().findViewById(R.id.headerCL));
        assertSame(binding.quantityLayout, binding.getRoot().findViewById(R.id.quantityLL));
        // The root is tagged with this binding, so a lookup from the view returns it.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        BillProduct product = new BillProduct();
        product.setName("Rice 5kg");
        product.setOrderId("SO-1001");
        // Fractional, so the text must read "2.5".
        product.setLackQty(2.5);
        binding.setProduct(product);
        binding.setBatchNo("B-07");
        binding.setSelectable(true);
        boolean[] clicked = {false};
        binding.setClickListener(v -> clicked[0] = true);
        binding.executePendingBindings();

        assertEquals("Rice 5kg", binding.nameText.getText().toString());
        // The lack-quantity text has no binding field, so it is reached as the first child of
        // quantityLayout.
        TextView lackQtyText = (TextView) binding.quantityLayout.getChildAt(0);
        assertEquals("2.5", lackQtyText.getText().toString());
        assertEquals(View.VISIBLE, lackQtyText.getVisibility());
        // The batch name text is the fifth child (index 4) of quantityLayout's parent.
        TextView batchNameText = (TextView) ((ViewGroup) binding.quantityLayout.getParent()).getChildAt(4);
        assertEquals("B-07", batchNameText.getText().toString());
        // Selectable true shows the batch list and leaves the hint invisible.
        assertEquals(View.VISIBLE, binding.batchList.getVisibility());
        assertEquals(View.INVISIBLE, binding.hintText.getVisibility());
        // the toolbar's bindings run in the same pass
        assertEquals(context.getString(R.string.batch_select), binding.toolbar.titleView.getText().toString());
        // The toolbar's back view runs the listener set on the outer binding.
        binding.toolbar.backView.performClick();
        assertTrue(clicked[0]);

        // without an order id the order rows hide; a change alone rebinds on the next main-loop turn
        product.setOrderId(null);
        // The same object is set again after its change, so the binding is marked for rebinding.
        binding.setProduct(product);
        binding.setSelectable(false);
        // No executePendingBindings here: idling the looper runs the scheduled rebind.
        shadowOf(Looper.getMainLooper()).idle();
        // With no order id, the lack-quantity row is gone.
        assertEquals(View.GONE, lackQtyText.getVisibility());
        assertEquals(View.INVISIBLE, binding.batchList.getVisibility());
        assertEquals(View.VISIBLE, binding.hintText.getVisibility());
    }
}
