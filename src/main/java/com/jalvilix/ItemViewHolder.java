/*
 * Holds the image, selection, text, button, thumbnail, delete and check views of one item row; it
 * has no behaviour of its own.
 */
package com.jalvilix;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
    ImageView imageView;
    ImageView selectedView;
    TextView textView;
    Button actionButton;
    ImageView thumbnailView;
    ImageView deleteView;

    ImageView checkView;
}
