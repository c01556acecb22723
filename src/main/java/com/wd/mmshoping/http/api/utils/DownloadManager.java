/*
 * Streams one HTTP response body into a file on OkHttp's background thread, counting bytes to
 * derive a percentage. Every start shares the one instance's client, main-thread handler and
 * listener. The listener field is read only when each posted callback runs on the main thread. So
 * setProgressListener should be called before start, and a later call redirects reports from
 * downloads already running.
 */
package com.wd.mmshoping.http.api.utils;

import android.os.Handler;
import android.os.Looper;

import com.wd.mmshoping.utils.log.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file with OkHttp on a background thread. Progress (0-100) and completion reach
 * the listener on the main thread; a failure is only logged.
 */
public class DownloadManager {

    private static DownloadManager instance;

    private final OkHttpClient mClient = new OkHttpClient();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Volatile because it is written from the caller's thread and read inside handler posts; a
     * null listener makes progress and completion silent.
     */
    private volatile ProgressListener mListener;

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void setProgressListener(ProgressListener listener) {
        mListener = listener;
    }

    /**
     * Saves url as dir/fileName; an unfinished file is deleted.
     */
    public void start(String url, String dir, String fileName) {
        final File file = new File(dir, fileName);
        Request request;
        try {
            // OkHttp's builder throws IllegalArgumentException for a malformed or non-HTTP url, so
            // the method returns before any call is made or file is opened.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            failed("下载地址错误");
            return;
        }
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-success status or a missing body is closed at once and logged with its
                // status code; no file has been opened yet, so nothing is left on disk.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    failed("下载失败:" + response.code());
                    return;
                }
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // contentLength returns -1 when the response declares no length. Keeping total and
                // done as longs means done * 100 cannot overflow for large files.
                long total = body.contentLength();
                long done = 0;
                int last = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        //总长度未知时只报完成
                        if (total > 0) {
                            // Integer division truncates: 4096 of 10000 bytes gives 409600 / 10000
                            // = 40. Comparing with last drops repeats, so each percentage is
                            // posted at most once.
                            int progress = (int) (done * 100 / total);
                            if (progress != last) {
                                last = progress;
                                progress(progress);
                            }
                        }
                    }
                } catch (IOException e) {
                    // The partial file is removed before logging, and the return skips completion;
                    // the finally still closes the response.
                    file.delete();
                    failed(e.getMessage());
                    return;
                } finally {
                    response.close();
                }
                // Reached only after the loop ends and both streams are closed, so the listener
                // gets the path of a fully written file.
                completed(file.getAbsolutePath());
            }
        });
    }

    private void progress(int progress) {
        mHandler.post(() -> {
            ProgressListener listener = mListener;
            if (listener != null) {
                listener.progressChanged(progress);
            }
        });
    }

    private void completed(String absolutePath) {
        mHandler.post(() -> {
            ProgressListener listener = mListener;
            if (listener != null) {
                listener.progressCompleted(absolutePath);
            }
        });
    }

    private void failed(String msg) {
        LogUtils.d("gtt_tag", "download failed: " + msg);
    }

    public interface ProgressListener {

        void progressChanged(int progress);

        void progressCompleted(String absolutePath);
    }
}
