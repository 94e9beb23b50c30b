/*
 * Robolectric tests that check the generated R class against the packaged resources. Each field's
 * integer must resolve back to its own name, the application's label and icon must come from
 * app_name and icon, and every id must appear in some inflated layout.
 */
package com.bradetec.bloxorz;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Resource names take the form package:type/entry, so a string field app_name must resolve
        // to the package followed by ":string/app_name".
        String pkg = R.class.getPackage().getName();
        for (Class<?> type : R.class.getClasses())
            for (Field f : type.getFields())
                assertEquals(pkg + ":" + type.getSimpleName() + "/" + f.getName(),
                        context.getResources().getResourceName(f.getInt(null)));
    }

    @Test
    public void applicationIsLabelledAppName() {
        assertEquals(context.getString(R.string.app_name),
                context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
    }

    @Test
    public void layoutsHoldTheirViews() throws Exception {
        List<View> roots = new ArrayList<>();
        for (Field f : R.layout.class.getFields())
            roots.add(LayoutInflater.from(context).inflate(f.getInt(null), null));
        for (Field f : R.id.class.getFields()) {
            boolean found = false;
            // An id passes if any one layout contains it.
            for (View root : roots) found |= root.findViewById(f.getInt(null)) != null;
            assertTrue(f.getName(), found);
        }
    }
}
