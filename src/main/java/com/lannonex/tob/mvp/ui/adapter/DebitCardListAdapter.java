/*
 * Shows a list of bound debit cards, each row drawn from parallel resource arrays that map a bank
 * code to a name, a background and a logo. Each row holder looks up the card's code in those
 * arrays during binding and resolves the background and logo names to drawable ids at runtime. A
 * long press on a row records its position in the adapter before the platform opens the row's
 * context menu, leaving it readable through getPosition. Recycled rows drop their long-press
 * listener.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannonex.tob.R;
import com.lannonex.tob.framework.base.BaseAdapter;
import com.lannonex.tob.framework.base.BaseViewHolder;
import com.lannonex.tob.mvp.model.entity.DebitCard;

import java.util.Arrays;
import java.util.List;

public class DebitCardListAdapter extends BaseAdapter<DebitCard> {
    /**
     * Adapter position of the last long-pressed row. It stays 0 until a long press happens and is
     * never reset afterwards.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public DebitCardListAdapter(List<DebitCard> infos) {
        super(infos);
    }

    @Override
    public BaseViewHolder<DebitCard> getHolder(View v, int viewType) {
        return new MyViewHolder(v);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder<DebitCard> holder) {
        super.onViewRecycled(holder);
        // setData installs a new listener on every bind, so clearing it here keeps a recycled view
        // from carrying a callback that captured an older position.
        holder.itemView.setOnLongClickListener(null);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_my_debit_card;
    }

    /**
     * Inner rather than static so its long-press callback can write the enclosing adapter's
     * position field.
     */
    class MyViewHolder extends BaseViewHolder<DebitCard> implements View.OnCreateContextMenuListener {
        @BindView(R.id.iv_bg)
        ImageView ivBg;

        @BindView(R.id.iv_bank_logo)
        ImageView ivLogo;

        @BindView(R.id.tv_bank_name)
        TextView tvBankName;

        @BindView(R.id.tv_bank_no_4)
        TextView tvBankNo4;

        Context context;

        /**
         * Four parallel lists: the entry at index i of each describes the same bank, so the arrays
         * must stay equal in length and order.
         */
        List<String> bankCodeList;
        List<String> bankNameList;
        List<String> bankBGList;
        List<String> bankLogoList;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemView.setOnCreateContextMenuListener(this);

            context = itemView.getContext();

            // Read once per holder, not per bind. Each newly created holder reads the same arrays
            // again.
            String[] bankCodes = itemView.getContext().getResources().getStringArray(R.array.bank_code);
            String[] bankNames = itemView.getContext().getResources().getStringArray(R.array.bank_name);
            String[] bankBgs = itemView.getContext().getResources().getStringArray(R.array.bank_bg);
            String[] bankLogos = itemView.getContext().getResources().getStringArray(R.array.bank_logo);

            bankCodeList = Arrays.asList(bankCodes);
            bankNameList = Arrays.asList(bankNames);
            bankBGList = Arrays.asList(bankBgs);
            bankLogoList = Arrays.asList(bankLogos);

        }

        @Override
        public void setData(DebitCard data, final int position) {

            // remember the long-pressed item for the context menu
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    DebitCardListAdapter.this.setPosition(position);
                    // Returning false leaves the long press unconsumed, so the view goes on to
                    // show the context menu this holder registered for.
                    return false;
                }
            });

            String code = data.getCode();
            // Example: if the code equals the third entry of bank_code, i is 2, and the name,
            // background and logo all come from index 2 of their lists.
            int i = bankCodeList.indexOf(code);
            // If the code is not in bank_code, the bank name, background and logo are cleared.
            if (i != -1) {
                String bankName = bankNameList.get(i);
                String bankBg = bankBGList.get(i).replaceAll(".*/|\\..*", ""); // bank_bg holds drawable references (K reads their ids): "res/drawable/x.xml" -> "x"
                String bankLogo = bankLogoList.get(i);

                // getIdentifier returns 0 when no drawable of that name exists in this package.
                int resId = context.getResources().getIdentifier(bankBg, "drawable", context.getPackageName());
                ivBg.setImageResource(resId);

                resId = context.getResources().getIdentifier(bankLogo, "drawable", context.getPackageName());
                ivLogo.setImageResource(resId);
                tvBankName.setText(bankName);
            } else {
                ivBg.setImageDrawable(null);
                ivLogo.setImageDrawable(null);
                tvBankName.setText("");
            }

            String cardno = data.getCardno();
            // The card number is shown exactly as the entity returns it. No digits are cut here.
            tvBankNo4.setText(cardno);
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            // Adds a single item with id 1 and no group or ordering.
            menu.add(Menu.NONE, 1, Menu.NONE, "解除绑定");
        }

    }


}
