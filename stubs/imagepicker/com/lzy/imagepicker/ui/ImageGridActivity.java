// A stand-in for imagepicker's ImageGridActivity (com.lzy.imagepicker), written from its callers.
// Instead of its own grid it hands on to the system: with EXTRAS_TAKE_PICKERS the camera
// (ACTION_IMAGE_CAPTURE), otherwise the system image chooser (ACTION_GET_CONTENT). Each picture is
// copied into a file of the app; in single mode with crop on it is cut to the focus frame's shape
// and scaled to outPutX x outPutY. The answer is ImagePicker.RESULT_CODE_ITEMS with the ImageItem
// list in ImagePicker.EXTRA_RESULT_ITEMS (for a choice: the EXTRAS_IMAGES passed in plus the new
// ones, up to the select limit).
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    public static final String EXTRAS_IMAGES = "IMAGES";

    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_PICK = 1002;

    private final ArrayList<ImageItem> selected = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Object images = getIntent().getSerializableExtra(EXTRAS_IMAGES);
        if (images instanceof List) {
            selected.addAll((List<ImageItem>) images);
        }
        try {
            if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            } else {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                pick.addCategory(Intent.CATEGORY_OPENABLE);
                ImagePicker picker = ImagePicker.getInstance();
                if (picker.isMultiMode() && picker.getSelectLimit() > 1) {
                    pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                startActivityForResult(pick, REQUEST_PICK);
            }
        } catch (android.content.ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<ImageItem> result = new ArrayList<>();
        try {
            if (requestCode == REQUEST_CAMERA) {
                ImageItem taken = null;
                if (data.getData() != null) {
                    taken = store(data.getData());
                } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                    taken = store((Bitmap) data.getExtras().get("data"));
                }
                if (taken != null) {
                    result.add(taken);
                }
            } else {
                result.addAll(selected);
                int limit = ImagePicker.getInstance().getSelectLimit();
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                for (Uri uri : uris) {
                    if (result.size() >= limit) {
                        break;
                    }
                    ImageItem item = store(uri);
                    if (item != null && !result.contains(item)) {
                        result.add(item);
                    }
                }
            }
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent answer = new Intent();
        answer.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, result);
        setResult(ImagePicker.RESULT_CODE_ITEMS, answer);
        finish();
    }

    /** Copies the picture behind uri into a file of the app (cropped when the settings say so). */
    private ImageItem store(Uri uri) throws IOException {
        File file = newFile(guessExtension(uri));
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null && !shouldCrop()) {
            copy(new java.io.FileInputStream(uri.getPath()), file);
        } else {
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            copy(in, file);
        }
        if (shouldCrop()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap != null) {
                file.delete();
                return store(bitmap);
            }
        }
        return item(file, getContentResolver().getType(uri));
    }

    private ImageItem store(Bitmap bitmap) throws IOException {
        if (shouldCrop()) {
            bitmap = crop(bitmap);
        }
        File file = newFile(".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return item(file, "image/jpeg");
    }

    private boolean shouldCrop() {
        ImagePicker picker = ImagePicker.getInstance();
        return picker.isCrop() && !picker.isMultiMode();
    }

    /** Cuts the middle of the picture to the focus frame's shape, then scales it to the output size. */
    private Bitmap crop(Bitmap source) {
        ImagePicker picker = ImagePicker.getInstance();
        int fw = Math.max(1, picker.getFocusWidth());
        int fh = Math.max(1, picker.getFocusHeight());
        int w = source.getWidth();
        int h = source.getHeight();
        int cw = w;
        int ch = (int) ((long) w * fh / fw);
        if (ch > h) {
            ch = h;
            cw = (int) ((long) h * fw / fh);
        }
        Bitmap cut = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        int ox = picker.getOutPutX() > 0 ? picker.getOutPutX() : cw;
        int oy = picker.getOutPutY() > 0 ? picker.getOutPutY() : ch;
        return Bitmap.createScaledBitmap(cut, ox, oy, true);
    }

    private File newFile(String extension) {
        File dir = new File(getCacheDir(), "imagepicker");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + "_" + (int) (Math.random() * 10000) + extension);
    }

    private String guessExtension(Uri uri) {
        String type = getContentResolver().getType(uri);
        if (type != null && type.startsWith("image/")) {
            String sub = type.substring("image/".length());
            return "." + ("jpeg".equals(sub) ? "jpg" : sub);
        }
        String path = uri.getPath();
        if (path != null && path.lastIndexOf('.') > path.lastIndexOf('/')) {
            return path.substring(path.lastIndexOf('.'));
        }
        return ".jpg";
    }

    private static void copy(InputStream in, File to) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static ImageItem item(File file, String mimeType) {
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        item.name = file.getName();
        item.size = file.length();
        item.mimeType = mimeType;
        item.addTime = file.lastModified();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(item.path, options);
        item.width = options.outWidth;
        item.height = options.outHeight;
        return item;
    }
}
