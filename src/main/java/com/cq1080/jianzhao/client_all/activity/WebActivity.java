/*
 * Shows a web page in a WebView, with the URL and header title passed as the "url" and "title"
 * extras that startWeb puts on the intent. initView turns on JavaScript and wide-viewport fitting,
 * holds back network images at first, and reports loading on the progress bar until it is hidden.
 */
package com.cq1080.jianzhao.client_all.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity<ActivityWebBinding> {

    @Override
    protected void main() {
        Intent intent = getIntent();
        initView(intent.getStringExtra("url"), intent.getStringExtra("title"));
    }

    private void initView(String url, String title) {
        // A missing title shows as an empty header rather than the text "null".
        binding.tvTitle.setText(title == null ? "" : title);
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(true); //把图片加载放在最后来加载渲染
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setProgress(newProgress);
                // The bar is hidden only at 100 percent, but images are unblocked on the first
                // progress report of any value, so they may start before the page finishes.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                }
                webSettings.setBlockNetworkImage(false);
                if (!webSettings.getLoadsImagesAutomatically()) {
                    webSettings.setLoadsImagesAutomatically(true);
                }
            }
        });
        binding.webview.loadUrl(url);
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    public static void startWeb(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // With SINGLE_TOP, if a WebActivity is already at the top of the task, no new one is
        // created and the intent goes to that instance instead.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_web;
    }
}
