// Adapter: ResultReceiver's Parcelable.Creator for ServiceBinderHolder; the binder is read back through IResultReceiver.Stub.
package creators

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.IResultReceiver
import ipc.ServiceBinderHolder

class HolderCreator(@Suppress("UNUSED_PARAMETER") tag: Int) : Parcelable.Creator<ServiceBinderHolder> {
    override fun createFromParcel(source: Parcel): ServiceBinderHolder {
        val holder = ServiceBinderHolder()
        holder.binder = IResultReceiver.Stub.asInterface(source.readStrongBinder())
        return holder
    }

    override fun newArray(size: Int): Array<ServiceBinderHolder?> = arrayOfNulls(size)
}
