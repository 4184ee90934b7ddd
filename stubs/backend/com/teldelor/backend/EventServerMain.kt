// Backend stand-in (test scope, not part of the app): start command of the stand-in server. Starts
// it with seed.json (or the seed file given as first argument) on 127.0.0.1, on the port given as
// second argument or a free one, prints its URL (the app's api_url) and serves until killed.
package com.teldelor.backend

import java.io.File

fun main(args: Array<String>) {
    val seed = args.getOrNull(0)?.let { File(it) } ?: EventServer.defaultSeed()
    val port = args.getOrNull(1)?.toIntOrNull() ?: 0
    val server = EventServer.start(seed, port)
    server.discardRecordedRequests()
    Runtime.getRuntime().addShutdownHook(Thread { server.shutdown() })
    println("Event backend stand-in listening at ${server.url}")
    println("Set \"api_url\" in assets/config.json to ${server.url}")
    System.out.flush()
    Thread.currentThread().join()
}
