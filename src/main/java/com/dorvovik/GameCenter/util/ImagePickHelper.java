/*
 * Starts a camera or gallery request through the activity and turns the result into a downscaled
 * JPEG avatar. The activity must forward its onActivityResult here; this class handles its two
 * request codes and ignores any other. The camera writes to CAMERA_FILE in IMAGE_DIR. The picture
 * is then decoded, shrunk so its longer side is at most AVATAR_SIZE, and written over AVATAR_FILE.
 * The callback gets the bitmap with that name, or null and null on cancel or failure.
 */
package com.dorvovik.GameCenter.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.config.AppConfig2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 头像选取：拍照或从相册选图，结果缩小后存为 AppConfig2.IMAGE_DIR 下的 AVATAR_FILE，
 * 再交给 BitmapLoadCallback（文件名相对于 IMAGE_DIR，上传时用）。取消时回调 null。
 */
public class ImagePickHelper {
    /**
     * These request codes let onActivityResult tell its own results from the activity's other
     * requests.
     */
    static final int REQUEST_CAMERA = 1;
    static final int REQUEST_GALLERY = 2;
    static final String CAMERA_FILE = "camera.jpg";
    static final String AVATAR_FILE = "avatar.jpg";
    /** 头像的最大边长 */
    static final int AVATAR_SIZE = 240;

    private final BaseActivity activity;
    private final BitmapLoadCallback callback;

    public ImagePickHelper(BaseActivity activity, BitmapLoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void takePhoto() {
        // The camera app writes to a fixed path, so its directory must exist before the intent
        // starts.
        new File(AppConfig2.IMAGE_DIR).mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(AppConfig2.IMAGE_DIR, CAMERA_FILE)));
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void pickPicture() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) {
            return;
        }
        Bitmap bitmap = null;
        if (resultCode == Activity.RESULT_OK) {
            // A camera result is always read from the fixed file; a gallery result without a URI
            // falls back to the same file.
            Uri uri = requestCode == REQUEST_CAMERA || data == null || data.getData() == null
                    ? Uri.fromFile(new File(AppConfig2.IMAGE_DIR, CAMERA_FILE)) : data.getData();
            bitmap = saveAvatar(uri);
        }
        callback.onBitmapReady(bitmap, bitmap == null ? null : AVATAR_FILE);
    }

    private Bitmap saveAvatar(Uri uri) {
        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = activity.getContentResolver().openInputStream(uri);
            Bitmap picked = BitmapFactory.decodeStream(in);
            if (picked == null) {
                return null;
            }
            // The scale only shrinks: a 960x480 picture gets 240/960 = 0.25 and becomes 240x120,
            // while a 200x100 one keeps scale 1. Each side stays at least 1 pixel.
            float scale = Math.min(1f, (float) AVATAR_SIZE / Math.max(picked.getWidth(), picked.getHeight()));
            Bitmap avatar = Bitmap.createScaledBitmap(picked, Math.max(1, Math.round(picked.getWidth() * scale)),
                    Math.max(1, Math.round(picked.getHeight() * scale)), true);
            new File(AppConfig2.IMAGE_DIR).mkdirs();
            out = new FileOutputStream(new File(AppConfig2.IMAGE_DIR, AVATAR_FILE));
            avatar.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return avatar;
        } catch (Exception e) {
            Logger2.logConsole("pick avatar error " + e.toString());
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception e) {
                Logger2.logConsole(e.toString());
            }
        }
    }
}
