// Replacement of the LitePal ORM, written from this app's callers: the callback of saveAsync().listen().
package org.litepal.crud.callback;

public interface SaveCallback {
    void onFinish(boolean success);
}
