/*
 * Walks every nested class of the generated R through reflection. For each field it checks that
 * the id resolves to a resource of matching type and entry name, then loads it in a way suited to
 * its type. Layouts are inflated and every view id in them is gathered into a shared set. Fields
 * of any other type are held back and later checked against that set, so each must appear in some
 * layout. collectIds fills the set by recursing through the view tree.
 */
package com.kk.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everyResourceInRLoadsAsItsType() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        Set<Integer> inflatedIds = new HashSet<>();
        List<Field> ids = new ArrayList<>();
        // getClasses returns only public member classes, one per resource type such as string or
        // layout.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                assertEquals(name, type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(name, field.getName(), res.getResourceEntryName(id));
                switch (type.getSimpleName()) {
                    case "string":
                        assertFalse(name, res.getString(id).isEmpty());
                        break;
                    case "color":
                        // Colors have no value worth checking; the call throws only if the id
                        // cannot be resolved as a color.
                        res.getColor(id, null);
                        break;
                    case "dimen":
                        assertTrue(name, res.getDimension(id) > 0);
                        break;
                    case "drawable":
                        assertNotNull(name, res.getDrawable(id, null));
                        break;
                    case "anim":
                        assertNotNull(name, AnimationUtils.loadAnimation(context, id));
                        break;
                    case "raw":
                        try (InputStream in = res.openRawResource(id)) {
                            assertTrue(name, in.read() >= 0);
                        }
                        break;
                    case "layout":
                        collectIds(LayoutInflater.from(context).inflate(id, null), inflatedIds);
                        break;
                    // Every type not listed above goes here, to be checked against inflated view
                    // ids once all layouts are done.
                    default:
                        ids.add(field);
                }
            }
        }
        // Runs after the loop because a layout holding an id may be inflated after that id's field
        // was seen.
        for (Field field : ids) {
            assertTrue("id/" + field.getName(), inflatedIds.contains(field.getInt(null)));
        }
    }

    private static void collectIds(View view, Set<Integer> ids) {
        ids.add(view.getId());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectIds(group.getChildAt(i), ids);
            }
        }
    }
}
