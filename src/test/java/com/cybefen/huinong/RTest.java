/*
 * Checks that every id in R's nested classes resolves back to its own type and name, and that the
 * manifest label is app_name.
 */
package com.cybefen.huinong;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void eachNumberOfRResolvesToItsOwnResourceAndTheLabelIsAppName() throws IllegalAccessException {
        Application app = RuntimeEnvironment.getApplication();
        Resources resources = app.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // R fields are static, so getInt takes null as the instance.
                int id = field.getInt(null);
                // For R.string.app_name the expected name is the package name followed by
                // :string/app_name.
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceName(id));
            }
        }
        // labelRes is the id behind the manifest's application label.
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
    }
}
