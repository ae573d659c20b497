// Stand-in for the DLNA-Cast library, written from this app's callers: results of cast actions.
package com.android.cast.dlna.dmc.control;

public interface ICastInterface {

    interface CastEventListener {
        void onSuccess(String s);

        void onFailed(String msg);
    }

    interface SeekToEventListener {
        void onSuccess(Long t);

        void onFailed(String msg);
    }

    interface StopEventListener {
        void onSuccess(Void t);

        void onFailed(String msg);
    }

    interface PlayEventListener {
        void onSuccess(Void t);

        void onFailed(String msg);
    }
}
