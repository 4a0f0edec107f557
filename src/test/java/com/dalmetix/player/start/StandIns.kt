package com.dalmetix.player.start

/**
 * The stand-ins of stubs/ that the start runs on 127.0.0.1 while the app runs (the outside
 * servers the app talks to). They are started here and closed when the start ends.
 */
class StandIns private constructor(private val running: List<AutoCloseable>) : AutoCloseable {

    override fun close() {
        running.asReversed().forEach { it.close() }
    }

    companion object {
        /** Starts every stand-in; none is written yet. */
        fun start(): StandIns = StandIns(emptyList())
    }
}
