/*
 * Venue list adapter. Each row shows one ListData.Body's name, sport, place and minimum price. A
 * tap goes, together with the row's current position, to an optional listener set through
 * setOnItemClickListener.
 */
package com.finance.userclient.module.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.userclient.model.ListData;
import com.look.tiyuguan.R;

import java.util.List;

/**
 * One row per venue: name, sport, place and minimum price. A tap reports the row's position.
 */
public class CgListAdapter extends RecyclerView.Adapter<CgListAdapter.ViewHolder> {
    private Context context;
    private List<ListData.Body> list;
    /**
     * May stay null, and taps are then ignored. It is read at tap time, so setting it after rows
     * are bound still works.
     */
    private OnItemClickListener onItemClickListener;

    public CgListAdapter(Context context, List<ListData.Body> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cg_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListData.Body body = list.get(position);
        holder.venueName.setText(body.venueName);
        holder.sportName.setText(body.sportName);
        holder.place.setText(body.place);
        // The price is wrapped in a currency sign and a suffix, so "50" shows as ¥50 followed by
        // the suffix. A null minPrice shows as the text null.
        holder.minPrice.setText("¥" + body.minPrice + "起");
        // Each bind replaces the listener that the recycled view had before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // getAdapterPosition is read at tap time instead of the bound position, so the
                    // reported index follows later moves. It is -1 (NO_POSITION) if the row was
                    // removed but is still on screen.
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView venueName;
        TextView sportName;
        TextView place;
        TextView minPrice;

        ViewHolder(View itemView) {
            super(itemView);
            venueName = itemView.findViewById(R.id.venue_name_tv);
            sportName = itemView.findViewById(R.id.sport_name_tv);
            place = itemView.findViewById(R.id.place_tv);
            minPrice = itemView.findViewById(R.id.min_price_tv);
        }
    }
}
