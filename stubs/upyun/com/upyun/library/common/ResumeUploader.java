// A stand-in for the Upyun SDK's ResumeUploader (com.upyun.library), written from its callers.
// Instead of Upyun's storage it uploads the file with okhttp to the backend replacement: a
// multipart POST to <System property tob.server> + "upload" with the fields "bucket", "path"
// (where the file is to be stored), "md5" (when the MD5 check is on) and the part "file". The
// listeners are called on the main thread: progress while the body is written, then
// onComplete(true, stored path) when the server answers errorCode 0, else onComplete(false, why).
package com.upyun.library.common;

import android.os.Handler;
import android.os.Looper;

import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Unlike the Upyun SDK's ResumeUploader, which sends the file to Upyun's storage in resumable
 * blocks and signs its requests with the operator and password, this stub sends the whole file in
 * one request and keeps password without using it. It sends operator and any extra params as plain
 * form fields, and nothing resumes after a failure.
 */
public class ResumeUploader {
    public static final String SERVER_PROPERTY = "tob.server";
    public static final String UPLOAD_PATH = "upload";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String bucketName;
    private final String operatorName;
    private final String password;
    private boolean checkMD5;
    private UpProgressListener onProgressListener;

    public ResumeUploader(String bucketName, String operatorName, String password) {
        this.bucketName = bucketName;
        this.operatorName = operatorName;
        this.password = password;
    }

    public void setCheckMD5(boolean checkMD5) {
        this.checkMD5 = checkMD5;
    }

    public void setOnProgressListener(UpProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    /** Uploads file to be stored under uploadPath; params are sent as extra form fields. */
    public void upload(final File file, final String uploadPath, Map<String, String> params, final UpCompleteListener listener) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            complete(listener, false, "no upload server: set " + SERVER_PROPERTY);
            return;
        }
        if (file == null || !file.isFile()) {
            complete(listener, false, "file not found: " + file);
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("bucket", bucketName == null ? "" : bucketName)
                .addFormDataPart("operator", operatorName == null ? "" : operatorName)
                .addFormDataPart("path", uploadPath);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                body.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        if (checkMD5) {
            try {
                body.addFormDataPart("md5", fileMd5(file));
            } catch (IOException e) {
                complete(listener, false, e.toString());
                return;
            }
        }
        body.addFormDataPart("file", file.getName(), new FileBody(file, onProgressListener));
        String url = server.endsWith("/") ? server + UPLOAD_PATH : server + "/" + UPLOAD_PATH;
        Request request = new Request.Builder().url(url).post(body.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(listener, false, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    complete(listener, false, response.code() + " " + text);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(text);
                    if (json.optInt("errorCode", 0) != 0) {
                        complete(listener, false, json.optString("errorMsg", text));
                        return;
                    }
                    Object data = json.opt("data");
                    if (data instanceof JSONObject && ((JSONObject) data).has("path")) {
                        complete(listener, true, ((JSONObject) data).getString("path"));
                    } else {
                        complete(listener, true, data instanceof String ? (String) data : uploadPath);
                    }
                } catch (Exception notJson) {
                    complete(listener, true, uploadPath);
                }
            }
        });
    }

    private static void complete(final UpCompleteListener listener, final boolean success, final String result) {
        if (listener != null) {
            MAIN.post(() -> listener.onComplete(success, result));
        }
    }

    private static String fileMd5(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            java.security.MessageDigest digest;
            try {
                digest = java.security.MessageDigest.getInstance("MD5");
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        }
    }

    /** The file as a request body that reports how much of it has been written. */
    private static final class FileBody extends RequestBody {
        private final File file;
        private final UpProgressListener progress;

        FileBody(File file, UpProgressListener progress) {
            this.file = file;
            this.progress = progress;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/octet-stream");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            long written = 0;
            try (Source source = Okio.source(file)) {
                long n;
                while ((n = source.read(sink.buffer(), 8192)) != -1) {
                    sink.flush();
                    written += n;
                    if (progress != null) {
                        final long done = written;
                        MAIN.post(() -> progress.onRequestProgress(done, total));
                    }
                }
            }
        }
    }
}
