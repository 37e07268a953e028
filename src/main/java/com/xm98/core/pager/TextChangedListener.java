package com.xm98.core.pager;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with no-op defaults, so a listener overrides only the callback it needs.
 */
public interface TextChangedListener extends TextWatcher {
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    default void afterTextChanged(Editable s) {
    }
}
