package com.dalmetix.player.start

import standin.GeoIpStandIn
import standin.PortalStandIn

/**
 * The stand-ins of stubs/ that the start runs on 127.0.0.1 while the app runs (the outside
 * servers the app talks to), and the device's decoder stand-in. They are started here and closed
 * when the start ends.
 */
class StandIns private constructor(private val running: List<AutoCloseable>) : AutoCloseable {

    override fun close() {
        running.asReversed().forEach { it.close() }
    }

    companion object {
        /** The portal's port: the URL a script types is http://127.0.0.1:PORT */
        private val PORTAL_PORT = System.getProperty("start.portal.port", "18080").toInt()

        fun start(): StandIns {
            DecoderStandIn.register()
            val portal = PortalStandIn.start(PortalStandIn.DEFAULT_DATA, PORTAL_PORT)
            val geoIp = GeoIpStandIn.useForLookups()
            println("stand-ins: portal ${portal.baseUrl()}, geo-IP ${geoIp.baseUrl()}")
            return StandIns(listOf(AutoCloseable { portal.stop() }, AutoCloseable { geoIp.stop() }))
        }
    }
}
