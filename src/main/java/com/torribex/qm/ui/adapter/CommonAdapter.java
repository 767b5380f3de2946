/*
 * Feeds a RecyclerView from a list of T drawn with one row layout, with header views placed before
 * the data and footer views after it. Positions fall into three ranges: headers first, then the
 * data, then footers. getItemViewType encodes each header's or footer's own index into its view
 * type, so onCreateViewHolder can hand back exactly that view. Subclasses fill data rows in
 * convert, which receives the index into the data list.
 */
package com.torribex.qm.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T, one row layout, with header rows before and footer rows
 * after the data; convert gets the data index (headers not counted).
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private static final int TYPE_ITEM = 0;
    /**
     * Headers get 1000 plus their index and footers 2000 plus theirs, so at most 1000 headers fit
     * before the two ranges overlap.
     */
    private static final int TYPE_HEADER = 1000;
    private static final int TYPE_FOOTER = 2000;

    private final int layoutId;
    private final List<T> datas = new ArrayList<>();
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public CommonAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void convert(ViewHolder holder, T t, int position);

    public void addHeaderView(View view) {
        headers.add(view);
    }

    public void addFooterView(View view) {
        footers.add(view);
    }

    /**
     * Changes the data without notifying the RecyclerView, so the caller must call a notify method
     * afterwards for the list to redraw.
     */
    public CommonAdapter<T> clearn() {
        datas.clear();
        return this;
    }

    /**
     * Appends without notifying; chain it after clearn to replace the whole list, then notify.
     */
    public CommonAdapter<T> addAll(List<T> list) {
        datas.addAll(list);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER + position;
        }
        // Example with 2 headers and 3 data items: position 6 gives 2000 + 6 - 2 - 3 = 2001, the
        // second footer.
        if (position >= headers.size() + datas.size()) {
            return TYPE_FOOTER + position - headers.size() - datas.size();
        }
        return TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The footer test must come first, since every footer type is also at least TYPE_HEADER.
        if (viewType >= TYPE_FOOTER) {
            view = footers.get(viewType - TYPE_FOOTER);
        } else if (viewType >= TYPE_HEADER) {
            view = headers.get(viewType - TYPE_HEADER);
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }
        // Header and footer roots were inflated without a parent: give them the full row width.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Each header or footer view object is reused as given, so it can sit in only one holder
        // at a time.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            // Subtracting the headers turns the adapter position into the data index: with 2
            // headers, position 2 is item 0.
            int index = position - headers.size();
            convert(holder, datas.get(index), index);
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + datas.size() + footers.size();
    }
}
