package com.dalmetix.player.start

import standin.DohStandIn
import standin.GeoIpStandIn
import standin.PlaylistServer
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

        /** The M3U server's port: http://127.0.0.1:PORT/playlist.m3u (and /empty.m3u). */
        private val PLAYLIST_PORT = System.getProperty("start.playlist.port", "18081").toInt()

        fun start(): StandIns {
            DecoderStandIn.register()
            val portal = PortalStandIn.start(PortalStandIn.DEFAULT_DATA, PORTAL_PORT)
            val geoIp = GeoIpStandIn.useForLookups()
            val playlists = PlaylistServer.start(PLAYLIST_PORT)
            val doh = DohStandIn.useForResolvers()
            println("stand-ins: portal ${portal.baseUrl()}, geo-IP ${geoIp.baseUrl()}, playlists ${playlists.baseUrl()}, DNS-over-HTTPS ${doh.url()}")
            return StandIns(listOf(AutoCloseable { portal.stop() }, AutoCloseable { geoIp.stop() }, playlists, AutoCloseable { doh.stop() }))
        }
    }
}
