package app.swipemenu;

/**
 * A swipe-menu entry was chosen on a list row: menuPosition is 1-based in the shown titles,
 * adapterPosition is the row.
 */
public interface SwipeMenuListener {
    void onMenuClick(int menuPosition, int adapterPosition);
}
