/*
 * Keeps one hot-spec list per order key on top of RefreshVM, so each sort order keeps its own
 * accumulated pages between refreshes and page loads.
 */
package com.cq1080.jianzhao.client_user.vm;

import com.cq1080.jianzhao.bean.HotSpecBean;
import com.brirotia.refreshview.RefreshVM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotSpecVM extends RefreshVM<HotSpecBean> {

    private Map<String, List<HotSpecBean>> specsMap;

    public HotSpecVM() {
        super();
        specsMap = new HashMap<>();
    }

    public void refreshSpec(String order, List<HotSpecBean> specs) {
        List<HotSpecBean> specBeans = specsMap.get(order);
        // An existing list is cleared and refilled in place, so anything holding that same list
        // object sees the new items. Otherwise the caller's list object itself is stored, even
        // when it is null.
        if (specBeans != null) {
            specBeans.clear();
            if (specs != null) specBeans.addAll(specs);
        } else {
            specsMap.put(order, specs);
        }
    }

    public void loadMoreSpec(String order, List<HotSpecBean> Specs) {
        List<HotSpecBean> SpecBeans = specsMap.get(order);
        // Appends only when the key already has a list; a page for an order that was never
        // refreshed is dropped.
        if (SpecBeans != null)
            SpecBeans.addAll(Specs);
    }

    public List<HotSpecBean> getSpecs(String order) {
        return specsMap.get(order);
    }
}
