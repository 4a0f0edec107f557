// Adapter: the child-layer fields graphics.layer.GraphicsLayer reads and writes (ChildLayerDependenciesTracker keeps them private, typed to its own GraphicsLayer).
package graphics.layer

import androidx.collection.MutableScatterSet

class ChildLayerDependenciesTracker {
    @JvmField var trackingInProgress: Boolean = false

    @JvmField var dependency: Any? = null

    @JvmField var oldDependency: Any? = null

    @JvmField var dependenciesSet: MutableScatterSet<Any>? = null

    @JvmField var oldDependenciesSet: MutableScatterSet<Any>? = null
}
