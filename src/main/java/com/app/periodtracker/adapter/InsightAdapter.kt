/*
 * Shows insight rows with a title and a thumbnail, and passes the title and text_android of a
 * tapped row to OnRecyclerViewInsightClick. bindData first shows a spinner, then loads the thumb
 * from a local file when the context reports it available; otherwise it gets a presigned URL,
 * requested on the IO dispatcher and kept on the Insight, and saveImageFile downloads the image
 * into the images folder under filesDir. When a download ends, rows with that thumb are notified,
 * so their rebind takes the local-file path.
 */
package com.app.periodtracker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.app.periodtracker.R
import com.app.periodtracker.databinding.ItemInsightBinding
import com.app.periodtracker.extension.getFile
import com.app.periodtracker.extension.getPresignedUrl
import com.app.periodtracker.extension.isFileAvailable
import com.app.periodtracker.extension.removeFile
import com.app.periodtracker.extension.showLogE
import com.app.periodtracker.interfaces.OnRecyclerViewInsightClick
import com.app.periodtracker.model.Insight
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InsightAdapter(
    private val insightList: ArrayList<Insight>,
    val onRecyclerViewInsightClick: OnRecyclerViewInsightClick
) : RecyclerView.Adapter<InsightAdapter.InsightHolder>() {

    inner class InsightHolder(val mBinding: ItemInsightBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(insight: Insight) {
            // The spinner fills the image view until a file exists, and doubles as Glide's
            // placeholder while a file loads.
            val circularProgressDrawable = CircularProgressDrawable(mBinding.root.context)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.setColorSchemeColors(ContextCompat.getColor(mBinding.root.context, R.color.white))
            circularProgressDrawable.start()
            mBinding.imageViewInsight.setImageDrawable(circularProgressDrawable)
            mBinding.textViewInsightName.text = insight.title
            if (mBinding.root.context.isFileAvailable(insight.thumb)) {
                // Glide's disk cache is turned off here, since the source is already a file on the
                // device.
                Glide.with(mBinding.root.context)
                    .load(mBinding.root.context.getFile(insight.thumb))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(circularProgressDrawable)
                    .into(mBinding.imageViewInsight)
            } else {
                // An empty presignUrl means none has been fetched for this item yet; the callback
                // stores it, so a later bind goes straight to the download.
                if (insight.presignUrl.isEmpty()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // The object key is the aws_folder string, a slash, then the thumb name,
                        // looked up in the bucket named by the aws_bucket string.
                        mBinding.root.context.getPresignedUrl("${mBinding.root.context.getString(R.string.aws_folder)}/${insight.thumb}", mBinding.root.context.getString(R.string.aws_bucket)) {
                            insight.presignUrl = it
                            saveImageFile(it, insight.thumb)
                        }
                    }
                } else {
                    saveImageFile(insight.presignUrl, insight.thumb)
                }
            }
            // Title and body come from the item bound to this holder, not looked up by position.
            mBinding.root.setOnClickListener {
                onRecyclerViewInsightClick.onItemClick(insight.title, insight.text_android)
            }
        }

        private fun saveImageFile(url: String, fileName: String) {
            // Saves to filesDir/images using the thumb name as the file name, which is the name
            // bindData later checks for; start, pause, cancel and progress events are ignored.
            PRDownloader.download(
                url,
                File(mBinding.root.context.filesDir, "images").path,
                fileName
            )
                .build()
                .setOnStartOrResumeListener { }
                .setOnPauseListener { }
                .setOnCancelListener { }
                .setOnProgressListener {  }
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        // Every row whose thumb is this file is rebound, found by name because
                        // this holder may show another row by now. Rebinding sends them through
                        // the local-file branch of bindData, which loads the saved image.
                        insightList.forEachIndexed { index, item -> if (item.thumb == fileName) notifyItemChanged(index) }
                    }

                    // On failure the file name is passed to removeFile and the server message is
                    // logged; with a null error the log shows null.
                    override fun onError(error: Error?) {
                        mBinding.root.context.removeFile(fileName)
                        showLogE("download failed ${error?.serverErrorMessage}")
                    }
                })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightHolder {
        return InsightHolder(ItemInsightBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: InsightHolder, position: Int) {
        holder.bindData(insightList[position])
    }

    override fun getItemCount(): Int {
        return insightList.size
    }
}
