// Stand-in for Android-PickerView's WheelView (com.contrarywind, not served by Maven Central): told the index a user picked.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
