// Stand-in for ML Kit barcode scanning (com.google.mlkit, not on Maven Central): a replacement that hands the
// image's pixels to ZXing (com.google.zxing:core) and answers with every code ZXing finds, as a completed
// Task. Only the formats ZXing reads are found; QR codes are the ones the app asks for.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return getClient(new BarcodeScannerOptions.Builder().build());
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingBarcodeScanner(options.getBarcodeFormats());
    }

    private static final class ZxingBarcodeScanner implements BarcodeScanner {
        private final int formats;

        ZxingBarcodeScanner(int formats) {
            this.formats = formats;
        }

        @Override
        public Task<List<Barcode>> process(InputImage image) {
            try {
                // Scanning runs on the calling thread, and the Task returned is already complete,
                // unlike ML Kit, which decodes in the background. A RuntimeException from decoding
                // becomes a failed Task.
                return Tasks.forResult(scan(image.getBitmapInternal()));
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
        }

        @Override
        public void close() {
        }

        private List<Barcode> scan(Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            LuminanceSource source = new RGBLuminanceSource(width, height, pixels);

            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, zxingFormats());

            Map<String, Barcode> found = new LinkedHashMap<>();
            for (LuminanceSource candidate : new LuminanceSource[]{source, source.invert()}) {
                collect(found, new BinaryBitmap(new HybridBinarizer(candidate)), hints);
                if (found.isEmpty()) {
                    collect(found, new BinaryBitmap(new GlobalHistogramBinarizer(candidate)), hints);
                }
                if (!found.isEmpty()) {
                    break;
                }
            }
            return new ArrayList<>(found.values());
        }

        private void collect(Map<String, Barcode> found, BinaryBitmap binaryBitmap, Map<DecodeHintType, Object> hints) {
            Result[] results;
            try {
                if (formats == Barcode.FORMAT_QR_CODE) {
                    results = new QRCodeMultiReader().decodeMultiple(binaryBitmap, hints);
                } else {
                    results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binaryBitmap, hints);
                }
            } catch (NotFoundException e) {
                return;
            }
            for (Result result : results) {
                String key = result.getBarcodeFormat() + ":" + result.getText();
                if (!found.containsKey(key)) {
                    found.put(key, new Barcode(mlKitFormat(result.getBarcodeFormat()), result.getText(), box(result.getResultPoints())));
                }
            }
        }

        private List<BarcodeFormat> zxingFormats() {
            List<BarcodeFormat> list = new ArrayList<>();
            if (formats == Barcode.FORMAT_ALL_FORMATS) {
                // With all formats, ZXing may also find formats ML Kit has no constant for; those
                // come back as FORMAT_UNKNOWN, a value ML Kit never reports for a found code.
                list.addAll(EnumSet.allOf(BarcodeFormat.class));
                return list;
            }
            for (BarcodeFormat format : BarcodeFormat.values()) {
                int mlKit = mlKitFormat(format);
                if (mlKit != Barcode.FORMAT_UNKNOWN && (formats & mlKit) != 0) {
                    list.add(format);
                }
            }
            return list;
        }

        private static Rect box(ResultPoint[] points) {
            if (points == null || points.length == 0) {
                return null;
            }
            float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
            for (ResultPoint point : points) {
                if (point == null) {
                    continue;
                }
                left = Math.min(left, point.getX());
                top = Math.min(top, point.getY());
                right = Math.max(right, point.getX());
                bottom = Math.max(bottom, point.getY());
            }
            // The box spans only ZXing's result points, which for a QR code are pattern centres,
            // so it is smaller than the whole-code box ML Kit gives.
            return new Rect((int) left, (int) top, (int) right, (int) bottom);
        }

        private static int mlKitFormat(BarcodeFormat format) {
            switch (format) {
                case QR_CODE: return Barcode.FORMAT_QR_CODE;
                case AZTEC: return Barcode.FORMAT_AZTEC;
                case CODABAR: return Barcode.FORMAT_CODABAR;
                case CODE_39: return Barcode.FORMAT_CODE_39;
                case CODE_93: return Barcode.FORMAT_CODE_93;
                case CODE_128: return Barcode.FORMAT_CODE_128;
                case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
                case EAN_8: return Barcode.FORMAT_EAN_8;
                case EAN_13: return Barcode.FORMAT_EAN_13;
                case ITF: return Barcode.FORMAT_ITF;
                case PDF_417: return Barcode.FORMAT_PDF417;
                case UPC_A: return Barcode.FORMAT_UPC_A;
                case UPC_E: return Barcode.FORMAT_UPC_E;
                default: return Barcode.FORMAT_UNKNOWN;
            }
        }
    }
}
