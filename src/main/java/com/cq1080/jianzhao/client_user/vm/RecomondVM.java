/*
 * Shares three Boolean flags, for select-all, delete and edit mode, as lazily created LiveData
 * holders. Each setter creates its holder through the getter if needed.
 */
package com.cq1080.jianzhao.client_user.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RecomondVM extends ViewModel {
    private MutableLiveData<Boolean> isSelectAll,isDel,isEdit;

    public MutableLiveData<Boolean> getIsDel() {
        // No initial value is set, so getValue returns null and observers are not called until
        // setIsDel runs.
        if (isDel == null) {
            isDel = new MutableLiveData<>();
        }
        return isDel;
    }

    public void setIsDel(Boolean isDel) {
        getIsDel().setValue(isDel);
    }

    public MutableLiveData<Boolean> getIsSelectAll() {
        // Like the other flags, this holder starts without a value; treat null as a distinct state
        // when reading it.
        if (isSelectAll == null)
            isSelectAll = new MutableLiveData<>();
        return isSelectAll;
    }

    public void setIsSelectAll(Boolean isSelectAll) {
        getIsSelectAll().setValue(isSelectAll);
    }

    public MutableLiveData<Boolean> getIsEdit() {
        if (isEdit == null)
            isEdit = new MutableLiveData<>();
        return isEdit;
    }

    public void setIsEdit(Boolean isEdit) {
        getIsEdit().setValue(isEdit);
    }
}
