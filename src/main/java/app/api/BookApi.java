/*
 * Loads the whole address book with one unpaged GET and decodes it into a list of BookBean.
 */
package app.api;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.book.BookBean;

import java.util.List;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * The address book: the company's employees, picked as bill handlers.
 */
public class BookApi extends BaseApi {
    private static final String listUrl = ScreenMetrics.mainBaseUrl + "address-book/list";

    private BookApi() {
        tag = BookApi.class.getName();
    }

    public static BookApi create() {
        return new BookApi();
    }

    public void getBooks(ApiCallback<List<BookBean>> callback) {
        // The TypeToken keeps List<BookBean>, so each element is decoded as a BookBean.
        requestData(Request.Method.GET, 730, listUrl, null,
                new TypeToken<List<BookBean>>() {}.getType(), callback);
    }
}
