// Stand-in for the customised TUIKit (not served): the row a custom message is drawn into.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    /** Replaces the whole row (avatar and bubble) with the view. */
    void addMessageItemView(View view);

    /** Puts the view inside the message bubble. */
    void addMessageContentView(View view);
}
