package com.xm98.mine.widget.tagcloud;

/**
 * A tag picked in the tag cloud of the profile editor; the editor sends the chosen tags along
 * with the profile.
 */
public class TagCloudItem {
}
