package com.wrq.library.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/** Stand-in for the base library's image loader. */
public class ImageLoader {

    public static void loadImage(String url, ImageView view) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                view.post(() -> view.setImageBitmap(bitmap));
            } catch (Exception ignored) {
            }
        }).start();
    }

    public static void loadAvatar(String url, ImageView view) {
        loadImage(url, view);
    }
}
