// Stand-in for Android-PickerView (wheelview): com.contrarywind.interfaces.IPickerViewData
package com.contrarywind.interfaces;

/** An item that names itself in a picker wheel. */
public interface IPickerViewData {
    String getPickerViewText();
}
