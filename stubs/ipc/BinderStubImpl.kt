// Adapter: the IResultReceiver.Stub that support-v4's ResultReceiver keeps private, handing each result to onCallback.
package ipc

import android.os.Bundle
import android.support.v4.os.IResultReceiver

class BinderStubImpl(private val holder: ServiceBinderHolder) : IResultReceiver.Stub() {
    override fun send(resultCode: Int, resultData: Bundle?) {
        holder.onCallback(resultCode, resultData)
    }
}
