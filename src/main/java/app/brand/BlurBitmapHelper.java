/*
 * Blurs a bitmap on the GPU at API level 31 or later and returns the input unchanged on older
 * devices. The source is recorded into a render node carrying a blur RenderEffect. A
 * HardwareRenderer draws that node into an ImageReader surface of the same size, and the produced
 * frame's hardware buffer is wrapped as the result bitmap.
 */
package app.brand;

import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RecordingCanvas;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class BlurBitmapHelper {

    private final Bitmap blurBitmap(Bitmap source) {
        // One image slot is enough because exactly one frame is drawn. The usage flags let the GPU
        // both render into the buffer and sample from it.
        ImageReader reader = ImageReader.newInstance(source.getWidth(), source.getHeight(), PixelFormat.RGBA_8888, 1,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
        Intrinsics.checkNotNullExpressionValue(reader, "newInstance(...)");
        RenderNode imageRootNode = new RenderNode("BlurEffect");
        HardwareRenderer renderer = new HardwareRenderer();
        renderer.setSurface(reader.getSurface());
        renderer.setContentRoot(imageRootNode);

        // must match the imageReader size
        imageRootNode.setPosition(0, 0, reader.getWidth(), reader.getHeight());

        // Radius 25 on both axes. MIRROR tiling reflects pixels beyond the edges, so the borders
        // blur against image content instead of transparency.
        RenderEffect blurEffect = RenderEffect.createBlurEffect(25.0f, 25.0f, Shader.TileMode.MIRROR);
        Intrinsics.checkNotNullExpressionValue(blurEffect, "createBlurEffect(...)");
        imageRootNode.setRenderEffect(blurEffect);

        RecordingCanvas canvas = imageRootNode.beginRecording();
        Intrinsics.checkNotNullExpressionValue(canvas, "beginRecording(...)");
        canvas.drawBitmap(source, 0.0f, 0.0f, (Paint) null);
        imageRootNode.endRecording();

        // Waiting for present makes the frame available before acquireNextImage is called.
        renderer.createRenderRequest().setWaitForPresent(true).syncAndDraw();

        // get result bitmap
        Image image = reader.acquireNextImage();
        if (image == null) {
            throw new RuntimeException("No Image");
        }

        HardwareBuffer hbBitmap = image.getHardwareBuffer();
        if (hbBitmap == null) {
            throw new RuntimeException("No HardwareBuffer");
        }


        // The result is a hardware bitmap, so its pixels live in GPU memory.
        Bitmap blurredBitmap = Bitmap.wrapHardwareBuffer(hbBitmap, null);
        if (blurredBitmap == null) {
            throw new RuntimeException("Create Bitmap Failed");
        }

        hbBitmap.close();
        image.close();
        reader.close();

        imageRootNode.discardDisplayList();
        renderer.destroy();
        return blurredBitmap;
    }

    public final Bitmap blurIfSupported(Bitmap source) {
        Intrinsics.checkNotNullParameter(source, "bitmap");
        if (Build.VERSION.SDK_INT >= 31) {
            return blurBitmap(source);
        }
        return source;
    }
}
