package app.listener;

/**
 * The list reached its last row and the next page should be loaded.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
