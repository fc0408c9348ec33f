/*
 * Lists saved calls through CallListAdapter, read page by page from CallDatabaseHelper. The first
 * page is reloaded, replacing all rows, on every resume and on swipe refresh. Scrolling to the
 * last row asks the adapter for more, and the adapter calls back into loadNextPage. hasMore is
 * true only when a page came back full. Deleting one row or all rows swaps the list for the empty
 * image and text when nothing is left.
 */
package app.voicesettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecentBinding;
import app.calls.CallDatabaseHelper;
import app.ui.adapters.CallListAdapter;

import model.CallRecord;

import java.util.List;

/**
 * Recent tab of the call menu: the saved calls, newest first, ten rows a page; more rows load
 * when the list is scrolled to its end.
 */
public class RecentFragment extends Fragment {
    /**
     * Must equal the number of rows getCallsPage returns per call, or the full-page test for
     * hasMore goes wrong.
     */
    private static final int PAGE_SIZE = 10;

    RecentBinding binding;
    private CallListAdapter adapter;
    private CallDatabaseHelper database;
    private LinearLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RecentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        database = new CallDatabaseHelper(requireActivity());
        // The adapter finishes its context after scheduling, so it gets the activity.
        adapter = new CallListAdapter(requireActivity(), this::loadNextPage, this::deleteRow);
        layoutManager = new LinearLayoutManager(requireActivity());
        binding.rvRuleList.setLayoutManager(layoutManager);
        binding.rvRuleList.setAdapter(adapter);
        binding.rvRuleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires on each scroll event while the last row is visible; whether a load
                // actually starts is left to requestLoadMore.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    adapter.requestLoadMore();
                }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(() -> {
            loadFirstPage();
            // The reload runs at once on this thread, so the spinner can be stopped right after
            // it.
            binding.swipeRefresh.setRefreshing(false);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume shows calls saved or changed on other screens when the user comes
        // back.
        loadFirstPage();
    }

    private void loadFirstPage() {
        List<CallRecord> calls = database.getCallsPage(0);
        adapter.replaceCalls(calls);
        // A page of 10 keeps paging on and one of 7 stops it; with exactly 10 calls one more empty
        // page is read before it stops.
        adapter.setHasMore(calls.size() == PAGE_SIZE);
        showEmptyState();
    }

    /**
     * Called after the adapter has put its loading footer last: the footer goes, and the next
     * rows follow. getCallsPage takes the number of rows to skip.
     */
    private void loadNextPage() {
        adapter.removeLoadingItem();
        // The offset is counted after the footer is removed, so it equals the call rows loaded: 20
        // after two full pages.
        List<CallRecord> calls = database.getCallsPage(adapter.getItemCount());
        adapter.appendCalls(calls);
        adapter.setHasMore(calls.size() == PAGE_SIZE);
    }

    private void deleteRow(int position, CallListAdapter.CallViewHolder holder) {
        adapter.removeItem(position);
        adapter.resetItemView(holder);
        // Deleting the last row shows the empty image and text.
        showEmptyState();
    }

    /**
     * Public, so the host screen can clear the list.
     */
    public void deleteAllCalls() {
        adapter.clearAllCalls();
        showEmptyState();
    }

    private void showEmptyState() {
        boolean empty = adapter.getItemCount() == 0;
        binding.rvRuleList.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.imgEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.txtEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
