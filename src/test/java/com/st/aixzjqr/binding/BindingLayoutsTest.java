/*
 * A parameterized test with one case for every generated binding class. Each case inflates its
 * layout and checks every bound view. Cases are found by listing the compiled class directory that
 * holds CommonTitleBinding and keeping names ending in "Binding". Each layout is inflated through
 * the class's static `inflate`, under the app theme and into a FrameLayout. Every public instance
 * field must then be non-null, and each view must have the field's declared type.
 */
package com.st.aixzjqr.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

/**
 * Inflates each layout through its binding class, so that a missing id or a view of another type
 * than the binding expects fails here.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingLayoutsTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() throws Exception {
        // The directory is found from a known class's resource URL, which turns into a File only
        // when classes are on disk and not packed in a jar.
        File dir = new File(BindingLayoutsTest.class.getClassLoader()
                .getResource("com/st/aixzjqr/binding/CommonTitleBinding.class").toURI()).getParentFile();
        // The TreeSet drops duplicates and sorts names, so the cases run and are labelled in a
        // stable order.
        TreeSet<String> names = new TreeSet<>();
        for (String file : dir.list()) {
            if (file.endsWith("Binding.class")) {
                // Strips ".class", so "CommonTitleBinding.class" becomes "CommonTitleBinding".
                names.add(file.substring(0, file.length() - ".class".length()));
            }
        }
        List<Object[]> params = new ArrayList<>();
        for (String name : names) {
            params.add(new Object[]{name});
        }
        return params;
    }

    private final String name;

    public BindingLayoutsTest(String name) {
        this.name = name;
    }

    @Test
    public void inflatesWithEveryBoundView() throws Exception {
        Class<?> cls = Class.forName("com.st.aixzjqr.binding." + name);
        // The themed context lets layout attributes that point at theme values resolve during
        // inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);

        ViewBinding binding;
        try {
            // Ordinary layouts get a three-argument `inflate`; passing true attaches the root, so
            // its parent must be the FrameLayout.
            Method inflate3 = findInflate(cls, LayoutInflater.class, ViewGroup.class, boolean.class);
            if (inflate3 != null) {
                binding = (ViewBinding) inflate3.invoke(null, inflater, parent, true);
                assertSame(parent, binding.getRoot().getParent());
            } else {
                // <merge> layout: its views go straight into the parent
                binding = (ViewBinding) findInflate(cls, LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                assertTrue(parent.getChildCount() > 0);
            }
        } catch (InvocationTargetException e) {
            // Unwrapping the reflection wrapper reports the inflation failure itself as the test's
            // error.
            throw (Exception) e.getCause();
        }
        assertNotNull(binding.getRoot());
        // `getFields` lists public fields, inherited ones included; static ones are skipped
        // because they belong to no binding instance.
        for (Field field : cls.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                Object value = field.get(binding);
                assertNotNull(field.getName(), value);
                if (value instanceof View) {
                    // This catches an id that is bound to a view of a different class than the
                    // field declares.
                    assertTrue(field.getName(), field.getType().isInstance(value));
                }
            }
        }
    }

    /**
     * Returns null instead of throwing, so the caller can pick between the two `inflate` forms.
     */
    private static Method findInflate(Class<?> cls, Class<?>... types) {
        try {
            return cls.getMethod("inflate", types);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
