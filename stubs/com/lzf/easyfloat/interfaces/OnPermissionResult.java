// Replacement of the EasyFloat library, written from this app's callers: the overlay permission result.
package com.lzf.easyfloat.interfaces;

public interface OnPermissionResult {
    void permissionResult(boolean granted);
}
