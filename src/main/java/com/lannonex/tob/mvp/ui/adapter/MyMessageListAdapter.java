/*
 * Lists messages with an optional edit mode in which each row shows a check box for choosing
 * messages. Checked messages are collected in a selection list that rows read when binding and
 * update when toggled. That list is either created here or supplied by the caller and then changed
 * in place. Turning edit mode on or off rebinds every row so the check boxes appear or vanish, and
 * a row click is forwarded to the message listener with the clicked message.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.lannonex.tob.R;
import com.lannonex.tob.framework.base.BaseAdapter;
import com.lannonex.tob.framework.base.BaseViewHolder;
import com.lannonex.tob.mvp.model.entity.MyMessage;

import java.util.ArrayList;
import java.util.List;

public class MyMessageListAdapter extends BaseAdapter<MyMessage> {

    /**
     * Read by every row during setData. Change it only through setEditMode so rows are rebound.
     */
    private boolean editMode;

    /**
     * Shared by all holders. Membership uses MyMessage equality through contains and remove.
     */
    private List<MyMessage> selectedMessageList;

    private OnMessageItemClickListener onMessageItemClickListener;

    public OnMessageItemClickListener getOnMessageItemClickListener() {
        return onMessageItemClickListener;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Without a full rebind, visible rows would keep their old check box visibility.
        notifyDataSetChanged();
    }

    public void setOnMessageItemClickListener(OnMessageItemClickListener onMessageItemClickListener) {
        this.onMessageItemClickListener = onMessageItemClickListener;

        // Replaces the base adapter's item click listener. The callback casts the bound item to
        // MyMessage and passes it on.
        mOnItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, Object data, int position) {
                onMessageItemClickListener.OnMessageItemClick((MyMessage) data);
            }
        };
    }

    public MyMessageListAdapter(List<MyMessage> infos) {
        super(infos);
        selectedMessageList = new ArrayList<>();
    }

    public MyMessageListAdapter(List<MyMessage> infos, List<MyMessage> selectedMessageList) {
        super(infos);
        // The caller's list is kept, not copied, so checks made in the rows show up in it
        // directly.
        this.selectedMessageList = selectedMessageList;
    }

    @Override
    public BaseViewHolder<MyMessage> getHolder(View v, int viewType) {
        return new MyViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_my_message;
    }

    class MyViewHolder extends BaseViewHolder<MyMessage> {
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;

        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;

        @BindView(R.id.tv_message_sent_time)
        TextView tvMessageSentTime;

        @BindView(R.id.tv_unread_indicator)
        TextView tvUnreadIndicator;

        @BindView(R.id.checkBox)
        CheckBox checkBox;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(MyMessage data, int position) {

            if(editMode){
                checkBox.setVisibility(View.VISIBLE);
            }else {
                checkBox.setVisibility(View.GONE);
            }

            // Detach the previous listener first: after recycling it may belong to another
            // message, and setChecked below would otherwise fire it and change the wrong
            // selection.
            checkBox.setOnCheckedChangeListener(null);
            if(selectedMessageList.contains(data)){
                checkBox.setChecked(true);
            }else {
                checkBox.setChecked(false);
            }

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        // This guard keeps each message in the list at most once, so a single
                        // remove on uncheck clears it.
                        if(!selectedMessageList.contains(data)){
                            selectedMessageList.add(data);
                        }
                    }else {
                        selectedMessageList.remove(data);
                    }
                }
            });

            tvMessageTitle.setText(data.getTitle());
            tvMessageContent.setText(data.getMessageContent());
            tvMessageSentTime.setText(data.getSentTime());
            // Status "0" marks an unread message. Any other value, null included, hides the
            // indicator.
            if("0".equals(data.getStatus())){
                tvUnreadIndicator.setVisibility(View.VISIBLE);
            }else {
                tvUnreadIndicator.setVisibility(View.GONE);
            }
        }
    }

    public interface OnMessageItemClickListener {
        void OnMessageItemClick(MyMessage message);
    }

}
