/*
 * Shows one article on its own screen. showDetail puts the title and body into the launch intent
 * as the extras "title" and "content". init, which BaseActivity calls after the layout is set and
 * bound, reads them back into the top bar and the text view.
 */
package com.mivitor.wlt.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.mivitor.wlt.R;
import com.mivitor.wlt.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity extends BaseActivity {

    public static void showDetail(Context context, String title, String content) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class)
                .putExtra("title", title).putExtra("content", content));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getIntent().getStringExtra("title"));
        // The back button only finishes this screen, which returns to whichever activity started
        // it.
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.content)).setText(getIntent().getStringExtra("content"));
    }
}
