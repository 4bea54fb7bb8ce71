/*
 * Lists entries fetched once through BookApi and hands a tapped entry back to whoever opened the
 * fragment. onCreateView sets the binding's title and click listener, attaches the inner adapter
 * to the RecyclerView and starts the request. The callback replaces the adapter's items and
 * redraws the whole list. Each row click goes through pick, which calls returnResult and then
 * goBack, so the result is set before the page closes.
 */
package book;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.book.BookBean;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.List;

import app.api.BookApi;
import app.common.util.ResUtils;
import app.databinding.BookItemBinding;
import app.databinding.BookFragmentBinding;
import app.http.ApiCallback;
import base.BaseFragment;

/**
 * The address book: tapping an entry hands it back to the opener as the result.
 */
public class BookFragment extends BaseFragment implements View.OnClickListener {
    private BookFragmentBinding binding;
    /**
     * Created with the fragment so the RecyclerView can be given it before any data arrives; only
     * the request callback fills its list.
     */
    private final BookAdapter adapter = new BookAdapter();

    public static BookFragment newInstance() {
        return new BookFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BookFragmentBinding.inflate(inflater, container, false);
        binding.setTitle(ResUtils.getString(R.string.book_title));
        binding.setClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        BookApi.create().getBooks(new ApiCallback<List<BookBean>>() {
            @Override
            public void onSuccess(List<BookBean> data) {
                // Clearing first makes a repeated success replace the rows rather than append to
                // them, and a null reply leaves the list empty.
                adapter.items.clear();
                if (data != null) {
                    adapter.items.addAll(data);
                }
                // The whole list was swapped with no per-row diff, so every row is redrawn.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon's id is acted on; other views that share this listener are ignored.
        if (v.getId() == R.id.backIV) {
            goBack();
        }
    }

    private void pick(BookBean book) {
        returnResult(book);
        goBack();
    }

    private class BookAdapter extends RecyclerView.Adapter<BookHolder> {
        final List<BookBean> items = new ArrayList<>();

        @NonNull
        @Override
        public BookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BookHolder(BookItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BookHolder holder, int position) {
            BookBean book = items.get(position);
            holder.binding.setBook(book);
            holder.binding.executePendingBindings();
            // The lambda captures the bean bound at this position, so a recycled holder gets a
            // fresh listener on each bind.
            holder.itemView.setOnClickListener(v -> pick(book));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class BookHolder extends RecyclerView.ViewHolder {
        final BookItemBinding binding;

        BookHolder(BookItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
