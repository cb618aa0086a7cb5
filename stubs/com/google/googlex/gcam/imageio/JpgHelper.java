package com.google.googlex.gcam.imageio;

import com.google.common.base.Optional;
import com.google.googlex.gcam.InterleavedImageU8;
import com.google.googlex.gcam.JpgEncodeOptions;

import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

// Stand-in for the native imaging library's JPEG encoder, encoding with the JDK's javax.imageio.
public final class JpgHelper {
    public static Optional a(InterleavedImageU8 image, JpgEncodeOptions options) {
        BufferedImage rgb = new BufferedImage(image.b(), image.c(), BufferedImage.TYPE_INT_RGB);
        int[] samples = new int[image.pixels.length];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = image.pixels[i] & 0xFF;
        }
        rgb.getRaster().setPixels(0, 0, image.b(), image.c(), samples);
        return Optional.of(encode(new IIOImage(rgb, null, null), options.a));
    }

    // A raster is written as it is: the JPEG writer takes three bands as YCbCr.
    public static byte[] encodeYuvToJpegAsByteArrayImpl(Raster yuv, float quality) {
        return encode(new IIOImage(yuv, null, null), quality);
    }

    private static byte[] encode(IIOImage image, float quality) {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        param.setCompressionQuality(quality);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ImageOutputStream stream = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(stream);
            writer.write(null, image, param);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            writer.dispose();
        }
        return out.toByteArray();
    }
}
