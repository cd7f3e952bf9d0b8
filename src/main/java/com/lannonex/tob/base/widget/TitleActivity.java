/*
 * Base activity that sets the subclass's layout and wires a shared title bar, whose back button
 * finishes the activity and whose text comes from getTitleText. It also reports resume and pause
 * to Umeng analytics through MobclickAgent.
 */
package com.lannonex.tob.base.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;
import com.lannonex.tob.resources.R;

/**
 * 文件名: TitleActivity
 * 描述:  虚拟类
 */
public abstract class TitleActivity extends AppCompatActivity {

    View titleView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first and must contain R.id.titleView with ivBack and tvTitle
        // inside it, or the lookups below find nothing and initTitleView fails.
        initViews(getContentLayoutId());
        titleView = findViewById(R.id.titleView);
        initTitleView();
        setTitle(getTitleText());
    }

    protected void initViews(int layoutId) {
        setContentView(layoutId);
    }

    protected void initTitleView() {
        titleView.findViewById(R.id.ivBack).setOnClickListener(v -> {
            finish();
        });
    }

    protected abstract int getContentLayoutId();

    protected abstract String getTitleText();

    /**
     * Takes a String, so it adds an overload next to Activity's own setTitle rather than
     * overriding it, and it writes only to tvTitle inside titleView.
     */
    protected void setTitle(String title) {
        TextView textView = titleView.findViewById(R.id.tvTitle);
        textView.setText(title);
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }
}
