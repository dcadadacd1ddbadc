/*
 * Builds media3 ExoPlayer instances with a small, time-bounded buffer and attaches state callbacks
 * to them. build sets the load control, loops the current item, optionally queues one URL, and
 * prepares the player paused, so the caller must set playWhenReady or call play to start it. The
 * callback extension adds its own listener that reports readiness and automatic item changes. Each
 * call adds another listener, so repeated calls make the callbacks fire more than once.
 */
package com.ralrator.mewwalletui.feature.account.util

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.DefaultAllocator
import com.ralrator.mewwalletbl.core.MewLog

object ExoPlayerHelper {

    object VideoPlayerConfig {
        const val MIN_BUFFER_DURATION = 2000 // 最小缓冲 (ms)
        const val MAX_BUFFER_DURATION = 5000 // 最大缓冲 (ms)
        const val MIN_PLAYBACK_RESUME_BUFFER = 2000 // 恢复播放所需的缓冲时长 (ms)
        const val MIN_PLAYBACK_START_BUFFER = 1500 // 开始播放所需的最小缓冲 (ms)
    }

    /**
     * 构建 ExoPlayer 实例
     * @param context 上下文
     * @param url 视频地址
     * @param onError 错误回调
     * @return ExoPlayer
     */
    fun build(
        context: Context,
        url: String? = null,
        onError: ((PlaybackException) -> Unit)? = null,
    ): ExoPlayer {
        // Keeps between 2 and 5 seconds of media buffered, starts playback once 1.5 s is buffered
        // and resumes after a stall at 2 s. With no byte target and time prioritized over size,
        // duration alone bounds the buffer.
        val loadControl =
            DefaultLoadControl.Builder()
                .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                .setBufferDurationsMs(
                    VideoPlayerConfig.MIN_BUFFER_DURATION,
                    VideoPlayerConfig.MAX_BUFFER_DURATION,
                    VideoPlayerConfig.MIN_PLAYBACK_START_BUFFER,
                    VideoPlayerConfig.MIN_PLAYBACK_RESUME_BUFFER,
                )
                .setPrioritizeTimeOverSizeThresholds(true)
                .setTargetBufferBytes(C.LENGTH_UNSET) // 控制“缓冲字节大小”
                .build()

        val player =
            ExoPlayer.Builder(context)
                .setLoadControl(loadControl)
                .build()
                .apply {
                    addListener(
                        object : Player.Listener {
                            override fun onPlayerError(error: PlaybackException) {
                                onError?.invoke(error)
                            }
                        }
                    )

                    // 设置循环播放
                    repeatMode = Player.REPEAT_MODE_ONE
                }

        url?.let {
            player.addMediaItem(MediaItem.fromUri(it))
        }

        // Preparing without playWhenReady loads the media so the player reaches READY but stays
        // paused.
        player.playWhenReady = false
        player.prepare()
        return player
    }

    /**
     * 添加播放器监听
     */
    fun ExoPlayer.callback(onReady: (() -> Unit)? = null, onTransition: (() -> Unit)? = null) {
        this.addListener(
            object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    MewLog.d("ExoPlayerHelper", "playbackState: state=$playbackState")
                    if (playbackState == Player.STATE_READY) {
                        onReady?.invoke()
                    }
                }

                override fun onMediaItemTransition(
                    mediaItem: MediaItem?,
                    reason: Int
                ) { // 切换时回调
                    // Only transitions the player makes by itself when moving on to the next item
                    // call onTransition; seeks, playlist edits and repeats of the same item are
                    // ignored.
                    if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) {
                        onTransition?.invoke()
                    }
                    MewLog.d("ExoPlayerHelper", "onMediaItemTransition: reason=$reason}")
                }
            }
        )
    }
}
