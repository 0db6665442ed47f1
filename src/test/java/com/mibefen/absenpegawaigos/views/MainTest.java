/*
 * Launches ActivityMain with a stored login and checks the header, the permissions asked for at
 * start, and that each bottom-navigation item puts its own fragment in the container.
 */
package com.mibefen.absenpegawaigos.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.mibefen.absenpegawaigos.AppTest;
import com.mibefen.absenpegawaigos.R;

import org.junit.Test;

import java.util.Arrays;

public class MainTest extends AppTest {

    @Test
    public void showsTheBundleAndSwitchesSections() {
        ActivityMain main = launchMain("budi");
        assertEquals("Budi Santoso", main.tvName.getText().toString());
        assertEquals("08:00 - 17:00", main.tvShift.getText().toString());
        // The three permissions must be asked for in this order in a single request.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
        int[] items = {R.id.menuNews, R.id.menuNotification, R.id.menuProfile, R.id.menuSalary, R.id.menuAbsent};
        Class<?>[] sections = {FragmentNews.class, FragmentNotification.class, FragmentProfile.class, FragmentInvoice.class,
                FragmentAbsent.class};
        // Before any item is chosen, the attendance section is shown.
        assertEquals(FragmentAbsent.class, main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        for (int i = 0; i < items.length; i++) {
            main.bottomNav.setSelectedItemId(items[i]);
            // Always true: it only idles the main looper so the fragment transaction commits
            // before the check.
            await(() -> true);
            assertEquals(sections[i], main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        }
    }
}
