/*
 * Callback contract for receiving a Bitmap captured from a surface view.
 */
package com.alletro;

import android.graphics.Bitmap;

public interface SurfaceViewCaptureListener {
    public void capture(Bitmap bitmap);
}
