// Stand-in for the DLNA-Cast library, written from this app's callers: what is cast.
package com.android.cast.dlna.core;

public interface ICast {

    interface ICastVideo {
        String getId();

        long getDurationMillSeconds();

        String getUri();

        String getName();

        long getSize();

        long getBitrate();
    }
}
