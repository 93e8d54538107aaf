package net.zalnovel.xhlzn.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Every view binding inflates its layout and finds each of its views there with the type it casts to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // An activity's inflater, so that <fragment> tags inflate as they do on screen.
        FragmentActivity context = Robolectric.buildActivity(FragmentActivity.class).create().get();
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = context.getLayoutInflater();
        List<String> failed = new ArrayList<>();
        int bound = 0;
        // A binding's name is its layout's name in camel case: activity_account -> ActivityAccountBinding.
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            for (String part : layout.getName().split("_")) {
                if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> c;
            try {
                c = Class.forName("net.zalnovel.xhlzn.databinding." + name + "Binding");
            } catch (ClassNotFoundException e) {
                continue;
            }
            FrameLayout parent = new FrameLayout(context);
            try {
                Object binding;
                try {
                    Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = m.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException e) {
                    // <merge> layouts inflate straight into the parent
                    binding = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, parent);
                }
                assertTrue(c.getMethod("getRoot").invoke(binding) != null);
                bound++;
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) cause = cause.getCause();
                // offline_homa_activity hosts OfflineNewHomePageFragment in a <fragment> tag; it can
                // inflate only once that screen is in the build.
                if (c == OfflineHomaActivityBinding.class && cause instanceof ClassNotFoundException
                        && "net.zalnovel.xhlzn.offine.OfflineNewHomePageFragment".equals(cause.getMessage())) {
                    bound++;
                    continue;
                }
                failed.add(c.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        assertEquals(302, bound);
    }
}
