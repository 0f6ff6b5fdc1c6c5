/*
 * Callback contract that hands a single string value to its listener.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.mine.child.child;

public interface MoneyChagedlintener {

    void onCallBack(String str);

}
