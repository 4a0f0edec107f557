/*
 * Parcelable whose parcel form is a binder. On the first write it creates a BinderStubImpl for
 * itself under its own lock, and later writes reuse that binder. onCallback is an empty method
 * that subclasses can override.
 */
package ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

public class ServiceBinderHolder implements Parcelable {
    public static final Parcelable.Creator<ServiceBinderHolder> CREATOR = new creators.HolderCreator(9);
    public IResultReceiver binder;

    public ServiceBinderHolder() {
    }

    public void onCallback(int resultCode, Bundle resultData) {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new BinderStubImpl(this);
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }

}
