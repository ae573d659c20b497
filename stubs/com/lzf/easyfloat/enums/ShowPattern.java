// Replacement of the EasyFloat library, written from this app's callers: when a float window shows.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    /** Over every app, for as long as it is not removed. */
    ALL_TIME
}
