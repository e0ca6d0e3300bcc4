// Stand-in for the PRDownloader library's listener interfaces (not served by any registry here).
package com.downloader

interface OnDownloadListener {
    fun onDownloadComplete()

    fun onError(error: Error?)
}

fun interface OnStartOrResumeListener {
    fun onStartOrResume()
}

fun interface OnPauseListener {
    fun onPause()
}

fun interface OnCancelListener {
    fun onCancel()
}

fun interface OnProgressListener {
    fun onProgress(progress: Progress)
}

class Progress(val currentBytes: Long, val totalBytes: Long)

/** Why a download failed: the server answered with an error (its status and message), or the connection failed. */
class Error(
    val isServerError: Boolean,
    val isConnectionError: Boolean,
    val serverErrorMessage: String?,
    val connectionException: Throwable?
)
