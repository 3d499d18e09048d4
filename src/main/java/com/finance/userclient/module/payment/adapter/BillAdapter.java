/*
 * Shows each element of a list of any type as one text row, using the element's String.valueOf
 * text.
 */
package com.finance.userclient.module.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.look.tiyuguan.R;

import java.util.List;

/**
 * One text row per bill; a null list has no rows.
 */
public class BillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<?> list;

    public BillAdapter(Context context, List<?> list) {
        // The list is kept by reference, so later changes to it show only after the caller
        // notifies the adapter.
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass holds the row. The
        // root of item_bill must be a TextView, because binding casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bill, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(list.get(position)));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
