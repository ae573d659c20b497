// Stand-in for the cling UPnP library, written from this app's callers: a found DLNA device (the
// stand-in finds none).
package org.fourthline.cling.model.meta;

public abstract class Device<A, B, C> {

    public abstract DeviceDetails getDetails();
}
