package server

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

/**
 * Stand-in for the app's API server, on this machine only. POSTs take JSON params and answer from
 * the data file as {"rt":{"d":{"data":{"list":[...]}}}}; GETs serve the files under fileRoot.
 */
class ApiServer(private val dataFile: File, private val fileRoot: File) {

    fun start(port: Int) {
        HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange ->
                try {
                    handle(exchange)
                } finally {
                    exchange.close()
                }
            }
            start()
        }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        if (exchange.requestMethod == "GET") {
            val file = File(fileRoot, path)
            if (!file.isFile || !file.canonicalPath.startsWith(fileRoot.canonicalPath)) {
                exchange.sendResponseHeaders(404, -1)
                return
            }
            exchange.sendResponseHeaders(200, file.length())
            file.inputStream().use { it.copyTo(exchange.responseBody) }
            return
        }
        val params = JSON.parseObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val list = when (path) {
            "search/searchin" -> search(params.getString("content"))
            "do_exercises/getQuestion" -> questions(params.getString("qids").split(","))
            "progress/getProgress" -> progress(params.getString("subject"))
            else -> null
        }
        if (list == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val body = JSON.toJSONString(mapOf("rt" to mapOf("d" to mapOf("data" to mapOf("list" to list))))).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private val data get() = JSON.parseObject(dataFile.readText())

    private fun chapters(subject: JSONObject) = subject.getJSONArray("chapters").map { it as JSONObject }

    private fun allQuestions() = data.getJSONArray("subjects").map { it as JSONObject }.flatMap(::chapters)
        .flatMap { chapter -> chapter.getJSONArray("questions").map { (it as JSONObject).fluentPut("point_key", chapter["point_key"]) } }

    private fun search(content: String) = allQuestions().filter { it.getString("title").contains(content) }
        .map { mapOf("id" to it["id"], "point_key" to it["point_key"], "title" to it["title"]) }

    private fun questions(ids: List<String>) = allQuestions().filter { it.getString("id") in ids }

    private fun progress(key: String): List<Map<String, Any>> {
        val data = data
        val done = data.getJSONArray("done").map { it.toString() }.toSet()
        val subject = data.getJSONArray("subjects").map { it as JSONObject }.firstOrNull { it["key"] == key } ?: return emptyList()
        return chapters(subject).map { chapter ->
            val ids = chapter.getJSONArray("questions").map { (it as JSONObject).getString("id") }
            mapOf("name" to chapter["name"]!!, "done" to ids.count { it in done }, "total" to ids.size)
        }
    }
}

/**
 * Runs the stand-in alone: [port [dataFile [fileRoot]]], by default 8765, stubs/server/data.json and
 * stubs/server/files.
 */
fun main(args: Array<String>) {
    val port = args.getOrElse(0) { "8765" }.toInt()
    val data = File(args.getOrElse(1) { "stubs/server/data.json" })
    ApiServer(data, File(args.getOrElse(2) { "stubs/server/files" })).start(port)
    println("API stand-in on http://localhost:$port/")
}
