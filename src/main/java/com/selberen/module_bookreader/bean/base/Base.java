/*
 * Shared serializable response base whose ok field carries a success flag for every subclass.
 */
package com.selberen.module_bookreader.bean.base;

import java.io.Serializable;

public class Base implements Serializable {
    public boolean ok;
}
