/*
 * Checks that generated build constants and resource ids agree with the project's source files:
 * the manifest must carry the application id and version, and every R field needs a named entry in
 * values.xml or, for mipmaps, a PNG. Paths resolve against the working directory.
 */
package pe.taltevel.patriactivate2024;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class ResourcesTest {
  static String read(String path) throws Exception {
    return new String(Files.readAllBytes(Paths.get(path)), "UTF-8");
  }

  @Test
  public void manifestHoldsBuildConfig() throws Exception {
    String manifest = read("src/main/AndroidManifest.xml");
    assertTrue(manifest.contains("package=\"" + BuildConfig.APPLICATION_ID + "\""));
    assertTrue(manifest.contains("versionCode=\"" + BuildConfig.VERSION_CODE + "\""));
    assertTrue(manifest.contains("versionName=\"" + BuildConfig.VERSION_NAME + "\""));
  }

  @Test
  public void resHoldsEveryId() throws Exception {
    // Dots become underscores so names like Theme.App match their R field Theme_App.
    String values = read("src/main/res/values/values.xml").replace('.', '_');
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String kind = type.getSimpleName();
      for (Field field : type.getFields()) {
        String name = field.getName();
        // Mipmap entries are checked only as PNG files in the mipmap folder.
        assertTrue(kind + " " + name, kind.equals("mipmap")
            ? new File("src/main/res/mipmap/" + name + ".png").isFile()
            : values.contains("name=\"" + name + "\""));
      }
    }
  }
}
