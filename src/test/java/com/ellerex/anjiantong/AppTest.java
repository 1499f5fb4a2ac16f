/*
 * Robolectric tests check that the app's manifest and packaged resources agree with the compiled
 * constants. One custom permission must be both declared and requested. Every int field under the
 * imported R class must resolve by name to the same id. Strings must be non-empty and format their
 * arguments, layouts must inflate, and drawables and one color must load. All lookups go through
 * one application context.
 */
package com.ellerex.anjiantong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import io.dcloud.feature.gallerydmc.R;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appDeclaresAndRequestsItsPermission() throws Exception {
        // GET_PERMISSIONS is what fills the declared and requested permission arrays, and index 0
        // requires the custom permission to be listed first in each.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertEquals(Manifest.permission.anjiantong, info.permissions[0].name);
        assertEquals(Manifest.permission.anjiantong, info.requestedPermissions[0]);
    }

    @Test
    public void everyNameKeepsItsNumber() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // The nested class's simple name is used as the resource type, and getIdentifier
                // returns 0 for an unknown name, so any mismatch fails with the field name as the
                // message.
                assertEquals(field.getName(), field.getInt(null),
                        context.getResources().getIdentifier(field.getName(), type.getSimpleName(), context.getPackageName()));
            }
        }
    }

    @Test
    public void stringsGiveTheirTextAndTakeTheirArguments() throws Exception {
        for (Field field : R.string.class.getFields()) {
            assertFalse(field.getName(), context.getString(field.getInt(null)).isEmpty());
        }
        // The arguments 3 and 9 fill the string's two placeholders, giving "3/9".
        assertEquals("3/9", context.getString(R.string.dcloud_gallery_count_string, 3, 9));
        assertEquals("最多只能选择9个", context.getString(R.string.dcloud_gallery_msg_amount_limit, 9));
        assertEquals("文件不能超过10MB", context.getString(R.string.dcloud_gallery_msg_size_limit, "10MB"));
    }

    @Test
    public void layoutsInflateAndArtLoads() throws Exception {
        FrameLayout parent = new FrameLayout(context);
        for (Field field : R.layout.class.getFields()) {
            assertNotNull(LayoutInflater.from(context).inflate(field.getInt(null), null));
            // Passing the parent attaches each inflated root, so the count check below expects
            // exactly one child per layout field.
            LayoutInflater.from(context).inflate(field.getInt(null), parent);
        }
        assertEquals(R.layout.class.getFields().length, parent.getChildCount());
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(context.getDrawable(field.getInt(null)));
        }
        // The expected value includes the full alpha byte, because getColor returns packed ARGB.
        assertEquals(0xFF333333, context.getColor(R.color.default_text_color));
    }
}
