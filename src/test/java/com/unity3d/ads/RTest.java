/*
 * Checks under Robolectric that every generated resource id maps back to the resource name
 * matching its field, and that a caller can format a string resource and read an enum attribute
 * through a styleable.
 */
package com.unity3d.ads;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdResolvesToItsOwnResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      // Styleable fields hold int arrays and index positions rather than resource ids, so they
      // cannot be resolved by name.
      if (type == R.styleable.class) continue;
      for (Field field : type.getFields()) {
        String name = type.getSimpleName() + "/" + field.getName();
        // Style field names use underscores where resource names use dots, so a style field
        // Theme_X must resolve to style/Theme.X.
        assertEquals("com.unity3d.ads:" + (type == R.style.class ? name.replace('_', '.') : name),
            context.getResources().getResourceName(field.getInt(null)));
      }
    }
  }

  @Test
  public void callerFormatsAndReadsAttributes() {
    assertEquals("Program: unknown Google Play services issue",
        context.getString(R.string.common_google_play_services_unknown_issue,
            context.getString(R.string.app_name)));
    // The enum value "adjust_width" must parse to 1; the -1 default makes a missing attribute fail
    // the assertion.
    assertEquals(1, context.obtainStyledAttributes(
        Robolectric.buildAttributeSet()
            .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_width").build(),
        R.styleable.LoadingImageView)
        .getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
  }
}
