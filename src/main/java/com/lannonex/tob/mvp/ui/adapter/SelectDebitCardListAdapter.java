/*
 * Lists DebitCard rows in the item_select_bank_card layout and marks the card whose bank id
 * matches checkedBackId. Each MyViewHolder loads three parallel string arrays once, for bank
 * codes, names and logo names. setData finds the card's code in the code array and uses that index
 * to pick the name and logo. Changing checkedBackId only stores the value; rows show it the next
 * time setData runs.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.content.Context;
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

public class SelectDebitCardListAdapter extends BaseAdapter<DebitCard> {

    public SelectDebitCardListAdapter(List<DebitCard> mList) {
        super(mList);
    }

    /**
     * Starts as the empty string. A row shows its check mark only when its bank id equals this
     * value.
     */
    private String checkedBackId = "";

    public String getCheckedBackId() {
        return checkedBackId;
    }

    public void setCheckedBackId(String checkedBackId) {
        this.checkedBackId = checkedBackId;
    }

    @Override
    public BaseViewHolder<DebitCard> getHolder(View v, int viewType) {
        return new MyViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_select_bank_card;
    }

    class MyViewHolder extends BaseViewHolder<DebitCard> {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_bank_card_no)
        TextView tvBankCardNo;
        @BindView(R.id.iv_checked)
        ImageView ivChecked;
        Context context;
        List<String> bankCodeList;
        List<String> bankNameList;
        List<String> bankLogoList;

        public MyViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // The three arrays are read as parallel lists: index i of bank_code goes with index i
            // of bank_name and bank_logo.
            String[] bankCodes = itemView.getContext().getResources().getStringArray(R.array.bank_code);
            String[] bankNames = itemView.getContext().getResources().getStringArray(R.array.bank_name);
            String[] bankLogos = itemView.getContext().getResources().getStringArray(R.array.bank_logo);
            bankCodeList = Arrays.asList(bankCodes);
            bankNameList = Arrays.asList(bankNames);
            bankLogoList = Arrays.asList(bankLogos);
        }

        @Override
        public void setData(DebitCard data, int position) {

            String code = data.getCode();
            // A code not found in bank_code gives -1, which blanks the name, number and logo
            // below.
            int indexOf = bankCodeList.indexOf(code);
            if(indexOf != -1){
                String bankName = bankNameList.get(indexOf);
                String cardno = data.getCardno();
                // Keeps the last four characters; for example "6222020012345678" gives "5678",
                // shown as "尾号5678储蓄卡".
                String cardNoSuffix = cardno.substring(cardno.length()-4);

                tvBankName.setText(bankName);
                tvBankCardNo.setText(String.format("尾号%s储蓄卡",cardNoSuffix));

                String logoName = bankLogoList.get(indexOf);
                // The logo array holds drawable resource names, which are turned into resource ids
                // at bind time.
                int resId = context.getResources().getIdentifier(logoName, "drawable", context.getPackageName());
                ivLogo.setImageResource(resId);
            }else {
                tvBankName.setText("");
                tvBankCardNo.setText("");
                ivLogo.setImageDrawable(null);
            }

            // Both branches set visibility, so a reused row never keeps the previous card's check
            // mark.
            if(data.getBankId().equals(checkedBackId)){
                ivChecked.setVisibility(View.VISIBLE);
            }else {
                ivChecked.setVisibility(View.GONE);
            }
        }
    }

}
