package flc.ast.activity;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.TimeUtils;

import huan.miaoxi.xyaq.R;

/**
 * The player of the preview and the video editors: the play button switches between play and
 * pause, the time label and the seek bar follow the position each second, and a released seek bar
 * seeks. At the end the player goes back to the start. It follows its screen: a resume shows the
 * first frame again, and the screen's end stops the player.
 */
class VideoPlayer implements DefaultLifecycleObserver {
    private final VideoView mVideoView;
    private final ImageView mPlay;
    private final TextView mPlayTime;
    private final SeekBar mSeekBar;
    private final Handler mHandler = new Handler();

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mPlayTime.setText(TimeUtils.millis2String(mVideoView.getCurrentPosition(), "mm:ss"));
            mSeekBar.setProgress(mVideoView.getCurrentPosition());
            mHandler.postDelayed(this, 1000);
        }
    };

    VideoPlayer(LifecycleOwner owner, String path, VideoView videoView, ImageView play, TextView playTime, TextView duration, SeekBar seekBar) {
        mVideoView = videoView;
        mPlay = play;
        mPlayTime = playTime;
        mSeekBar = seekBar;
        videoView.setVideoPath(path);
        videoView.seekTo(1);
        videoView.setOnPreparedListener(mp -> {
            playTime.setText("00:00");
            seekBar.setMax(mp.getDuration());
            duration.setText("/" + TimeUtils.millis2String(mp.getDuration(), "mm:ss"));
        });
        videoView.setOnCompletionListener(mp -> {
            playTime.setText("00:00");
            seekBar.setProgress(0);
            mp.seekTo(1);
            stop();
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                videoView.seekTo(seekBar.getProgress());
            }
        });
        play.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                stop();
            } else {
                start();
            }
        });
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        mVideoView.seekTo(1);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stop();
    }

    void stop() {
        mVideoView.pause();
        mPlay.setImageResource(R.drawable.icon_bf);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void start() {
        mVideoView.start();
        mPlay.setImageResource(R.drawable.icon_zt);
        mHandler.post(mTaskUpdateTime);
    }
}
