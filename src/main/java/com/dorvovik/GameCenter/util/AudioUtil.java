package com.dorvovik.GameCenter.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Helpers of the voice chat: file names, list joining and the length of an AMR recording.
 */
public class AudioUtil {
    /** Bytes of one AMR-NB frame, header included, by its mode (the header's bits 3-6). */
    private static final int[] AMR_FRAME_SIZES = {13, 14, 16, 18, 20, 21, 27, 32, 6, 1, 1, 1, 1, 1, 1, 1};

    /**
     * The MD5 of the text as 32 hex digits.
     */
    public static String encode(String text) {
        return StringTransform.transform(text);
    }

    public static String hash(String text) {
        return encode(text);
    }

    public static String join(List<String> items, String separator) {
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(item);
        }
        return sb.toString();
    }

    /**
     * Whole seconds of an AMR-NB file: every frame lasts 20 ms. 0 when the file cannot be read.
     */
    public static int getDuration(String path) {
        long frames = 0;
        try (InputStream in = new FileInputStream(path)) {
            if (in.skip(6) != 6) {
                return 0;
            }
            int header;
            while ((header = in.read()) != -1) {
                int rest = AMR_FRAME_SIZES[(header >> 3) & 0x0F] - 1;
                if (in.skip(rest) != rest) {
                    break;
                }
                frames++;
            }
        } catch (IOException e) {
            return 0;
        }
        return (int) (frames * 20 / 1000);
    }
}
