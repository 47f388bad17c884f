/*
 * Loads theme files from the file system: bitmaps, optionally picked from hdpi or xxhdpi
 * subfolders by screen density, plain text and raw streams. loadBitmap and loadDensityBitmap set
 * decode options and share decodeBitmapFile, which retries with coarser sampling when memory runs
 * out; loadDensityBitmap first asks resolveDensityPath for a density-specific file. Failures come
 * back as null or an empty string rather than being thrown.
 */
package com.melrevia.u2beu2d1.u2beu2d1.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ResourceLoader {
    public static Bitmap loadBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // No density scaling and a mutable result, so the bitmap keeps the file's pixel size and
        // can be drawn on.
        options.inScaled = false;
        options.inMutable = true;
        return decodeBitmapFile(path, options);
    }

    public static InputStream openFileStream(String path) {
        try {
            return new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap loadDensityBitmap(Context context, String path, int defaultDensity) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int currentDensity = context.getResources().getDisplayMetrics().densityDpi;
        String adjustedPath = resolveDensityPath(path, currentDensity);
        // a density-specific variant is already made for the current screen density
        if (!adjustedPath.equals(path)) {
            // A file from a density folder is decoded at 1:1; otherwise it is scaled from
            // defaultDensity to the screen, e.g. 320 on a 480 screen with no xxhdpi file gives 1.5
            // times the size.
            defaultDensity = currentDensity;
        }
        options.inDensity = defaultDensity;
        options.inTargetDensity = currentDensity;
        return decodeBitmapFile(adjustedPath, options);
    }

    public static Bitmap decodeBitmapFile(String path, BitmapFactory.Options options) {
        if (options == null) {
            options = new BitmapFactory.Options();
            options.inSampleSize = 1;
        }
        // sampleSize=1 时背景可能太大, 重试多次 这里sampleSize最大是4.
        Bitmap result = null;
        while (result == null) {
            try {
                result = BitmapFactory.decodeFile(path, options);
                // A null result without an exception means the file could not be decoded, so
                // retrying with more sampling would not help.
                if (result == null) {
                    break;
                }
            } catch (OutOfMemoryError e) {
                // Each out-of-memory retry doubles the sample size, with an unset 0 counted as 1,
                // so attempts run at 1, 2 and 4 and the loop gives up with null once it reaches 8.
                options.inSampleSize = Math.max(options.inSampleSize, 1) * 2;
                if (options.inSampleSize > 4) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns the hdpi variant of path if the screen density is at most hdpi
     * and that file exists under basePath, otherwise path itself.
     */
    public static String resolveHdpiPath(Context context, String basePath, String path) {
        String hdpiPath = path;
        if (context != null && context.getResources().getDisplayMetrics().densityDpi <= DisplayMetrics.DENSITY_HIGH) {
            String name = path.substring(path.lastIndexOf("/") + 1);
            hdpiPath = path.replace(name, "hdpi/" + name);
        }
        if (!new File(basePath + hdpiPath).exists()) {
            return path;
        }
        return hdpiPath;
    }

    /**
     * Every line, including the last, is followed by a newline; on any error the text read so far
     * is returned, or an empty string.
     */
    public static String readFileText(String path) {
        String res = "";
        FileInputStream fin = null;
        BufferedReader reader = null;
        try {
            fin = new FileInputStream(path);
            reader = new BufferedReader(new InputStreamReader(fin));
            String line;
            while ((line = reader.readLine()) != null) {
                res += (line);
                res += "\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return res;
    }

    public static String resolveDensityPath(String path, int dpiDensity) {
        String dpiPath;
        // DENSITY_HIGH is 240 and DENSITY_XXHIGH is 480: up to 240 uses hdpi/, 241 to 479 keeps
        // the path, 480 and above uses xxhdpi/; e.g. /t/bg.png at 160 becomes /t/hdpi/bg.png.
        if (dpiDensity <= DisplayMetrics.DENSITY_HIGH) {
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            dpiPath = path.replace(fileName, "hdpi/" + fileName);
        } else if (dpiDensity < DisplayMetrics.DENSITY_XXHIGH) {
            dpiPath = path;
        } else {
            String name = path.substring(path.lastIndexOf("/") + 1);
            dpiPath = path.replace(name, "xxhdpi/" + name);
        }
        // Falls back to the plain path when the variant file is missing; unlike resolveHdpiPath,
        // existence is checked on the path as given, with no base path.
        if (!new File(dpiPath).exists()) {
            dpiPath = path;
        }
        return dpiPath;
    }
}
