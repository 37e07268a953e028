/*
 * Declares a mutable integer type; the fragment sets it from its constructor.
 */
package com.xm98.mine.ui.fragment

interface TypeHolder
{
    var type:Int
}
