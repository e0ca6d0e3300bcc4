// Stand-in for the PRDownloader library (not served by any registry here).
// Downloads a URL with HttpURLConnection on a background thread into dirPath/fileName (written to a
// ".temp" file first and renamed when complete) and calls the listeners on the main thread.
package com.downloader

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

object PRDownloader {
    private val nextId = AtomicInteger(1)
    internal val executor: ExecutorService = Executors.newFixedThreadPool(3) { runnable ->
        Thread(runnable, "PRDownloader").apply { isDaemon = true }
    }
    internal val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun download(url: String, dirPath: String, fileName: String): DownloadRequestBuilder =
        DownloadRequestBuilder(url, dirPath, fileName)

    internal fun newId(): Int = nextId.getAndIncrement()
}

class DownloadRequestBuilder internal constructor(
    private val url: String,
    private val dirPath: String,
    private val fileName: String
) {
    fun build(): DownloadRequest = DownloadRequest(url, dirPath, fileName)
}

class DownloadRequest internal constructor(
    private val url: String,
    private val dirPath: String,
    private val fileName: String
) {
    private var onStartOrResumeListener: OnStartOrResumeListener? = null
    /**
     * The pause and cancel listeners are stored but never called, since nothing here can pause or
     * cancel; the library calls them after PRDownloader.pause or cancel.
     */
    private var onPauseListener: OnPauseListener? = null
    private var onCancelListener: OnCancelListener? = null
    private var onProgressListener: OnProgressListener? = null

    fun setOnStartOrResumeListener(listener: OnStartOrResumeListener): DownloadRequest = apply { onStartOrResumeListener = listener }

    fun setOnPauseListener(listener: OnPauseListener): DownloadRequest = apply { onPauseListener = listener }

    fun setOnCancelListener(listener: OnCancelListener): DownloadRequest = apply { onCancelListener = listener }

    fun setOnProgressListener(listener: OnProgressListener): DownloadRequest = apply { onProgressListener = listener }

    /** Starts the download and returns its id. */
    fun start(listener: OnDownloadListener): Int {
        // Ids here come from a counter, so each start gets a new one; the library derives the id
        // from url, dirPath and fileName.
        val id = PRDownloader.newId()
        PRDownloader.executor.execute { run(listener) }
        return id
    }

    private fun post(action: () -> Unit) {
        PRDownloader.mainHandler.post(action)
    }

    private fun run(listener: OnDownloadListener) {
        post { onStartOrResumeListener?.onStartOrResume() }
        val target = File(dirPath, fileName)
        val temp = File(dirPath, "$fileName.temp")
        var connection: HttpURLConnection? = null
        try {
            target.parentFile?.mkdirs()
            connection = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 20_000
                readTimeout = 20_000
                instanceFollowRedirects = true
            }
            val code = connection.responseCode
            if (code !in 200..299) {
                val message = "$code ${connection.responseMessage ?: ""}".trim()
                post { listener.onError(Error(true, false, message, null)) }
                return
            }
            val total = connection.contentLengthLong
            var done = 0L
            var lastReported = 0L
            connection.inputStream.use { input ->
                temp.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        if (onProgressListener != null && done - lastReported >= 32 * 1024) {
                            lastReported = done
                            val progress = Progress(done, total)
                            post { onProgressListener?.onProgress(progress) }
                        }
                    }
                }
            }
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                throw IOException("Cannot move ${temp.path} to ${target.path}")
            }
            val progress = Progress(done, if (total < 0) done else total)
            post {
                onProgressListener?.onProgress(progress)
                listener.onDownloadComplete()
            }
        } catch (e: Exception) {
            temp.delete()
            post { listener.onError(Error(false, true, null, e)) }
        } finally {
            connection?.disconnect()
        }
    }
}
