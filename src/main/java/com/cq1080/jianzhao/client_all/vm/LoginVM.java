package com.cq1080.jianzhao.client_all.vm;

import androidx.lifecycle.ViewModel;

/**
 * 登录页的VM: the chosen identity tab (0 求职者, 1 企业, 2 学校), shared with the forget-password page.
 */
public class LoginVM extends ViewModel {
    private int selectedTitleIndex;

    public int getSelectedTitleIndex() {
        return selectedTitleIndex;
    }

    public void setSelectedTitleIndex(int selectedTitleIndex) {
        this.selectedTitleIndex = selectedTitleIndex;
    }
}
