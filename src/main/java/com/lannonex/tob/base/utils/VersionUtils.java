/*
 * Reads the app's version code and installs an update APK by one of two routes. The first hands
 * the URL to another app. The second downloads the APK with the system DownloadManager into
 * external storage, then starts the package installer when a download-complete broadcast arrives.
 * The static path field links these two steps: downloadBySelf sets it before enqueueing, and
 * DownloadReceiver reads it.
 */
package com.lannonex.tob.base.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

public class VersionUtils {

    /**
     * Empty until a self download is queued, and DownloadReceiver installs nothing while it is
     * empty; each new download overwrites it with the latest path.
     */
    private static String downloadUpdateApkFilePath = "";

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context){

        // Stays 0 if the package lookup fails, so callers get 0 instead of an exception.
        int mVersion = 0;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            mVersion = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return mVersion;
    }

    public static void install(final Context context, final String fileUrl, final String fileName, boolean isWebview) {
        // When isWebview is true, the URL goes to an external viewer and fileName is unused; when
        // false, the download happens in-app and fileName forms the local file name.
        if (isWebview) {
            downloadByWeb(context, fileUrl);
        } else {
            downloadBySelf(context, fileUrl, fileName);
        }
    }

    private static void downloadByWeb(Context context, String fileUrl) {
        Uri uri = Uri.parse(fileUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void downloadBySelf(Context context, String fileUrl, String fileName) {
        // A null or empty URL returns at once, and no receiver is registered.
        if (TextUtils.isEmpty(fileUrl)) {
            return;
        }
        try {
            Uri resource = Uri.parse(fileUrl);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(resource);
            request.setVisibleInDownloadsUi(true);
            request.setTitle("应用更新");
            request.setDescription("本次更新描述");
            request.setMimeType("application/vnd.android.package-archive");

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            }

            // Without mounted external storage the method returns before enqueueing, so nothing is
            // downloaded and the path field keeps its previous value.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Log.i("Statistics", "没有SD卡");
                return;
            }
            // The millisecond timestamp keeps names unique; for example, fileName "app" gives the
            // external storage root, a separator, then "app", the current millis and ".apk". The
            // delete below only matters if that exact file already exists.
            downloadUpdateApkFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + fileName + System.currentTimeMillis() + ".apk";
            deleteFile(downloadUpdateApkFilePath);
            request.setDestinationUri(Uri.fromFile(new File(downloadUpdateApkFilePath)));
            downloadManager.enqueue(request);

            // A fresh receiver is registered for each download; it acts on the first
            // download-complete broadcast it receives.
            DownloadReceiver downloadReceiver = new DownloadReceiver();
            context.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes only an existing file, and the result of delete is ignored.
     */
    public static void deleteFile(String fileName) {
        File file = new File(fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    public static class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.INSTANCE.i("DownloadReceiver ---- " + intent.getData());
            // Unregisters before installing, so each registered receiver handles one broadcast.
            context.unregisterReceiver(this);
            if (!TextUtils.isEmpty(downloadUpdateApkFilePath)) {
                installNormal(context, downloadUpdateApkFilePath);
            }
        }

        private void installNormal(Context context, String filePath) {
            Logger.INSTANCE.i("installNormal ---- " + filePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                File apkFile = new File(filePath);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri apkUri = FileProvider.getUriForFile(context, "com.lannonex.tob.update", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        }

    }

}
