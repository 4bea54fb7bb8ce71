/*
 * Attaches an ItemTouchHelper that allows only left swipes and no drags. Each swipe redraws the
 * row and opens an AlertDialog with the titles, coloured per index, then routes the tapped entry
 * to the listener.
 */
package app.swipemenu;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The swipe menu of a list: swiping a row to the left offers the menu titles (each in its colour);
 * the chosen one goes to the listener with its 1-based position and the row's position. The row
 * slides back either way.
 */
public class BillFilter {
    /**
     * A static-only helper; the private constructor prevents instances.
     */
    private BillFilter() {
    }

    public static void attach(final RecyclerView recyclerView, final List<String> titles, final int[] colors,
                              final SwipeMenuListener listener) {
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {
                // Drag flags are 0 and moves are always refused, so rows cannot be reordered.
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // Read before the redraw, so the listener receives the swiped row's position. It
                // is NO_POSITION if the row has already left the adapter.
                final int position = viewHolder.getAdapterPosition();
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    // Rebinding the item brings the swiped-out view back in place before the menu
                    // appears.
                    adapter.notifyItemChanged(position);
                }
                CharSequence[] items = new CharSequence[titles.size()];
                for (int i = 0; i < items.length; i++) {
                    SpannableString text = new SpannableString(titles.get(i));
                    // Titles past the end of the colours array, or all titles when the array is
                    // null, are drawn black; surplus colours go unused.
                    int color = colors != null && i < colors.length ? colors[i] : Color.BLACK;
                    text.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    items[i] = text;
                }
                // which is 0-based, so the first title reaches the listener as 1. Dismissing the
                // dialog calls nothing, and the row stays back in place.
                new AlertDialog.Builder(recyclerView.getContext())
                        .setItems(items, (dialog, which) -> listener.onMenuClick(which + 1, position))
                        .show();
            }
        }).attachToRecyclerView(recyclerView);
    }
}
