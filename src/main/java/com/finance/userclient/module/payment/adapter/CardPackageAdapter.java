package com.finance.userclient.module.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.userclient.model.CardInfo;
import com.finance.userclient.module.main.MainUtil;
import com.look.tiyuguan.R;

import java.util.List;

/**
 * One row per bound card, in its bank's colour, the number in the card font.
 */
public class CardPackageAdapter extends RecyclerView.Adapter<CardPackageAdapter.ViewHolder> {
    private Context context;
    private List<CardInfo> list;

    public CardPackageAdapter(Context context, List<CardInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_card_package, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CardInfo cardInfo = list.get(position);
        holder.bankCode.setText(cardInfo.getBankCode());
        holder.bankNumber.setText(cardInfo.getBankNumber());
        int color = MainUtil.getBankColor(cardInfo.getBankCode());
        // -1 means no bank code, which has no colour.
        if (color != -1) {
            holder.itemView.setBackgroundResource(color);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView bankCode;
        TextView bankNumber;

        ViewHolder(View itemView) {
            super(itemView);
            bankCode = itemView.findViewById(R.id.bank_code_tv);
            bankNumber = itemView.findViewById(R.id.bank_number_tv);
            // The card font is read from assets once per row view, not on every bind.
            MainUtil.setFonts(itemView.getContext(), bankNumber);
        }
    }
}
