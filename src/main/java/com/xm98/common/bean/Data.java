/*
 * An empty class with no fields or methods; it holds no data.
 */
package com.xm98.common.bean;

public class Data {
}
