/*
 * An empty ViewModel whose constructor only calls the superclass constructor.
 */
package com.cq1080.jianzhao.client_user.vm;

import androidx.lifecycle.ViewModel;

public class MineVM extends ViewModel {

    public MineVM() {
        super();
    }
}
