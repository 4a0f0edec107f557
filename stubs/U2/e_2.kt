// Adapter: the child-layer fields graphics.layer.GraphicsLayer reads and writes (ChildLayerDependenciesTracker keeps them private, typed to its own GraphicsLayer).
package U2

import androidx.collection.MutableScatterSet

class e_2 {
    @JvmField var a: Boolean = false

    @JvmField var b: Any? = null

    @JvmField var c: Any? = null

    @JvmField var d: MutableScatterSet<Any>? = null

    @JvmField var e: MutableScatterSet<Any>? = null
}
