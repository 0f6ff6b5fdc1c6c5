/*
 * Displays one article in a WebView, taking its title and URL from the activity-scoped ConsultVM
 * that the list screen fills before navigating here. It hides the host's bottom navigation,
 * configures the WebView, and toggles a progress bar from the page-load callbacks.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.consult;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.ConsultVM;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.databinding.FragmentAdvisoryDetailsBinding;

/**
 * 文章详情
 */
public class AdvisoryDetailsFragment extends BaseFragment<FragmentAdvisoryDetailsBinding> {

    private ConsultVM mConsultVM;

    @Override
    protected int layout() {
        return R.layout.fragment_advisory_details;
    }

    @Override
    protected void main() {
        // This is the same activity-scoped instance as in ConsultFragment, so the URL and title
        // stored on item click are available here.
        mConsultVM = new ViewModelProvider(mActivity).get(ConsultVM.class);
        initView();
    }

    private void initView() {
        // The host must be EnterpriseMainActivity or SchoolActivity, because any other host is
        // cast to SchoolActivity.
        if (mActivity instanceof EnterpriseMainActivity) {
            ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);
        } else {
            ((SchoolActivity) mActivity).getNavView().setVisibility(View.GONE);
        }
        //标题显示一行，超出的部分显示...
        tvBaseTitle.setMaxLines(1);
        // With one max line and end ellipsizing, a long title is cut to about ten characters'
        // width and ends with an ellipsis.
        tvBaseTitle.setMaxEms(10);
        tvBaseTitle.setEllipsize(TextUtils.TruncateAt.END);

        tvBaseTitle.setText(mConsultVM.getTitle());

        //启用js
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        //使用宽视口
        settings.setUseWideViewPort(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        //先阻止加载网络图片
        settings.setBlockNetworkImage(true);
        //如果不设置WebViewClient，请求会跳转系统浏览器
        binding.webview.setWebViewClient(new WebViewClient() {
            //webview开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Lifts the network image block set before loading, and turns automatic image
                // loading on if it was off, so the page can fetch its images.
                settings.setBlockNetworkImage(false);
                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true);
                }
                binding.progressbar.setVisibility(View.VISIBLE);
            }

            //webview加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is hidden here and again on error, so it is removed whether the load
                // finishes or fails.
                binding.progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                binding.progressbar.setVisibility(View.GONE);
            }
        });
        // Loading starts only after the client is set, so the callbacks above apply to this
        // request.
        binding.webview.loadUrl(mConsultVM.getUrl());
    }


    @Override
    protected void handleClick() {

    }
}
