/*
 * Declares a public class with no members of its own.
 */
package com.xm98.dolphin.bean;

public class Rankings {
}
