package callback;

import android.view.View;

/**
 * Click listener of a data-binding layout: passes the click on to the binding together with the
 * number the binding gave this view.
 */
public class ItemClickHandler implements View.OnClickListener {
    public interface ClickActionHandler {
        void onClick(int sourceId, View view);
    }

    private final ClickActionHandler handler;
    private final int sourceId;

    public ItemClickHandler(ClickActionHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }
}
