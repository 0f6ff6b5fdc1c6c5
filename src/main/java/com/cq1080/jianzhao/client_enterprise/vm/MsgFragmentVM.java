/*
 * Holds LiveData for a message screen: a string, two boolean flags and a list of V2TIMConversation
 * objects from the Tencent IM SDK. The two setters use setValue, so they must be called on the
 * main thread. For off-thread updates, callers use postValue on the objects the getters return.
 */
package com.cq1080.jianzhao.client_enterprise.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;

public class MsgFragmentVM extends ViewModel {

    /**
     * Public and also returned by getIsInterViewUsers, so callers can reach it either way.
     */
    public MutableLiveData<String> isInterViewUsers = new MutableLiveData<>();
    MutableLiveData<Boolean> liveData = new MutableLiveData<>();
    MutableLiveData<Boolean> isNullRed = new MutableLiveData<>();

    /**
     * Has no setter here; callers change it through the object getConversationLiveData returns.
     */
    MutableLiveData<List<V2TIMConversation>> conversationLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLiveData() {
        return liveData;
    }

    public MutableLiveData<Boolean> getIsNullRed() {
        return isNullRed;
    }

    public void setIsNullRed(boolean b) {
        isNullRed.setValue(b);
    }

    public MutableLiveData<List<V2TIMConversation>> getConversationLiveData() {
        return conversationLiveData;
    }

    public MutableLiveData<String> getIsInterViewUsers() {
        return isInterViewUsers;
    }

    public void setIsInterViewUsers(String s) {
        isInterViewUsers.setValue(s);
    }
}
