package com.cq1080.jianzhao.client_enterprise.vm;

import com.brirotia.refreshview.RefreshVM;
import com.cq1080.jianzhao.bean.Consult;

/**
 * 资讯: the list rows and the url and title of the article opened in the detail page.
 */
public class ConsultVM extends RefreshVM<Consult> {
    private String url;
    private String title;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
