/*
 * Holds a single integer theme value with no other state or behaviour.
 */
package com.selberen.module_bookreader.bean.support;

public class ReadTheme {

    public int theme;

}
