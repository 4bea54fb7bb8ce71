package app.http;

/**
 * Result of an API call: the parsed data, or the message of a failure.
 */
public interface ApiCallback<T> {
    void onSuccess(T data);

    void onFailure(String message);
}
