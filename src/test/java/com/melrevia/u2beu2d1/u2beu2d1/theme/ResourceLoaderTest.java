/*
 * Robolectric tests for ResourceLoader's bitmap, density variant, path and text loading, and for
 * ThemeLocation's theme path. They use native graphics so PNGs can be encoded and decoded for
 * real. Images are written into a temporary folder with different widths, so the width shows which
 * file was loaded.
 */
package com.melrevia.u2beu2d1.u2beu2d1.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResourceLoaderTest {
    /**
     * A new folder for each test, deleted afterwards, so files from one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a PNG that is width by 2 pixels at the path under the folder, creating parent folders
     * first.
     */
    private File image(String path, int width) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Sets the density qualifier and returns the application, whose resources then use that
     * density.
     */
    private static Context at(String density) {
        RuntimeEnvironment.setQualifiers(density);
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void loadsBitmapsAndTheirDensityVariants() throws Exception {
        String path = image("img/b.png", 10).getPath();
        assertEquals(10, ResourceLoader.loadBitmap(path).getWidth());
        // A missing file gives null.
        assertNull(ResourceLoader.loadBitmap(folder.getRoot() + "/img/none.png"));

        // Only the base file exists, so it is used whatever the density.
        assertEquals(10, ResourceLoader.loadDensityBitmap(at("hdpi"), path, 240).getWidth());
        image("img/hdpi/b.png", 20);
        image("img/xxhdpi/b.png", 40);
        // Widths are base 10, hdpi 20, xxhdpi 40. Expected: hdpi picks 20, xxhdpi picks 40, and
        // xhdpi, which has no folder of its own, picks the hdpi file rather than xxhdpi.
        assertEquals(20, ResourceLoader.loadDensityBitmap(at("hdpi"), path, 480).getWidth());
        assertEquals(40, ResourceLoader.loadDensityBitmap(at("xxhdpi"), path, 240).getWidth());
        assertEquals(20, ResourceLoader.loadDensityBitmap(at("xhdpi"), path, 160).getWidth());
    }

    @Test
    public void resolvesTheHdpiPathOnlyWhenItExists() throws Exception {
        String base = folder.getRoot().getPath();
        // Before the hdpi file exists, the path comes back unchanged.
        assertEquals("/img/b.png", ResourceLoader.resolveHdpiPath(at("mdpi"), base, "/img/b.png"));
        image("img/hdpi/b.png", 20);
        // Once it exists, an mdpi context gets the path with hdpi placed before the file name.
        assertEquals("/img/hdpi/b.png", ResourceLoader.resolveHdpiPath(at("mdpi"), base, "/img/b.png"));
        // An xxhdpi context keeps the original path even though the hdpi file exists.
        assertEquals("/img/b.png", ResourceLoader.resolveHdpiPath(at("xxhdpi"), base, "/img/b.png"));
    }

    @Test
    public void readsTextLineByLine() throws Exception {
        File text = folder.newFile("a.txt");
        Files.write(text.toPath(), "one\ntwo".getBytes("UTF-8"));
        // Every line is returned with a newline after it, so text without a final newline gains
        // one.
        assertEquals("one\ntwo\n", ResourceLoader.readFileText(text.getPath()));
        // A missing file reads as empty text, not null and not an exception.
        assertEquals("", ResourceLoader.readFileText(folder.getRoot() + "/none.txt"));
    }

    @Test
    public void themePathIsUnderTheRootsThemeFolder() {
        // Root "/r" and name "t" give "/r/theme/t"; the package is not part of the path.
        assertEquals("/r/theme/t", new ThemeLocation("/r", "com.example", "t").getThemePath());
        // With no theme name there is no path.
        assertNull(new ThemeLocation("/r", "com.example", null).getThemePath());
    }
}
