package callback;

/**
 * A piece of work has finished.
 */
public interface CompletionCallback {
    void onComplete();
}
