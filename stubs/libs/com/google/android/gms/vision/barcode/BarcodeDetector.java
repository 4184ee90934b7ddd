/*
 * Stand-in for com.google.android.gms.vision.barcode.BarcodeDetector (Google Mobile Vision), which
 * is not served here: finds the code in a frame's grayscale image with ZXing, which is served.
 * A code keeps its id while its text stays in view, so trackers follow it across frames.
 */
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class BarcodeDetector extends Detector<Barcode> {

    private final MultiFormatReader reader = new MultiFormatReader();
    private final Map<String, Integer> ids = new HashMap<>();

    private BarcodeDetector() {
    }

    /**
     * At most one code is returned per frame, where the library can report several.
     */
    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> found = new SparseArray<>();
        ByteBuffer buffer = frame.getGrayscaleImageData();
        Frame.Metadata metadata = frame.getMetadata();
        if (buffer == null || metadata == null) return found;
        byte[] data = new byte[buffer.remaining()];
        buffer.duplicate().get(data);
        int width = metadata.getWidth();
        int height = metadata.getHeight();
        if (data.length < width * height) return found;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            ResultPoint[] resultPoints = result.getResultPoints();
            Point[] corners = new Point[resultPoints == null ? 0 : resultPoints.length];
            for (int i = 0; i < corners.length; i++) {
                corners[i] = new Point((int) resultPoints[i].getX(), (int) resultPoints[i].getY());
            }
            Integer id = ids.get(result.getText());
            if (id == null) {
                id = ids.size() + 1;
                ids.put(result.getText(), id);
            }
            found.put(id, new Barcode(format(result.getBarcodeFormat()), result.getText(), result.getText(), corners));
        } catch (NotFoundException e) {
            // no code in this frame
        } finally {
            reader.reset();
        }
        return found;
    }

    private static int format(BarcodeFormat format) {
        if (format == BarcodeFormat.QR_CODE) return Barcode.QR_CODE;
        if (format == BarcodeFormat.CODE_128) return Barcode.CODE_128;
        return Barcode.ALL_FORMATS;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * The formats argument is ignored, so any format the ZXing reader knows is decoded. The
         * library limits detection to the given formats.
         */
        public Builder setBarcodeFormats(int formats) {
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector();
        }
    }
}
