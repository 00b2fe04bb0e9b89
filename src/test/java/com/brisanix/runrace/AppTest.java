/*
 * Robolectric tests check the built app against its resources: the app's launcher activity starts
 * fullscreen with the expected title and content description, every constant in the three R
 * classes maps back to a resource of the same type and name, and only the translucent theme
 * variant makes the window translucent.
 */
package com.brisanix.runrace;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.WindowManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources resources = app.getResources();

    @Test
    public void launcherActivityStarts() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launcher intent, not a fixed type, and asSubclass throws if it
        // isn't an Activity.
        Class<?> type = Class.forName(launch.getComponent().getClassName());
        // setup() runs the lifecycle through resume, so the content view exists before
        // findViewById.
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), launch).setup().get();

        assertEquals("Program", activity.getTitle().toString());
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Child 0 of android.R.id.content is the view passed to setContentView.
        assertEquals("Game view", ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getContentDescription());
    }

    @Test
    public void everyRFieldNamesItsResource() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, com.zenbevio.purchasing.R.class, com.zenbevio.purchasing.googleplay.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                    // Resource names with dots get underscores in R, e.g.
                    // UnityThemeSelector.Translucent becomes UnityThemeSelector_Translucent.
                    assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                    if (type.getSimpleName().matches("drawable|mipmap")) {
                        assertNotNull(resources.getDrawable(id, null));
                    }
                }
            }
        }
    }

    @Test
    public void onlyTranslucentThemeHasTranslucentWindow() {
        int[] translucent = {android.R.attr.windowIsTranslucent};
        Resources.Theme theme = resources.newTheme();
        theme.applyStyle(R.style.UnityThemeSelector, true);
        // An unset attribute reads as the default false.
        assertFalse(theme.obtainStyledAttributes(translucent).getBoolean(0, false));
        // Applying with force on the same theme overrides the base style's values.
        theme.applyStyle(R.style.UnityThemeSelector_Translucent, true);
        assertTrue(theme.obtainStyledAttributes(translucent).getBoolean(0, false));
    }
}
