package com.mibefen.absenpegawaigos.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mibefen.absenpegawaigos.AppTest;
import com.mibefen.absenpegawaigos.R;

import org.junit.Test;

public class ProfileTest extends AppTest {

    private FragmentProfile open() {
        ActivityMain main = launchMain("budi");
        main.bottomNav.setSelectedItemId(R.id.menuProfile);
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentProfile);
        FragmentProfile profile = (FragmentProfile) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // The fields are filled only once the server's answer has arrived.
        await(() -> profile.etName.getText().toString().equals("Budi Santoso"));
        assertEquals("budi@example.com", profile.etEmail.getText().toString());
        return profile;
    }

    @Test
    public void firstPressUnlocksAndSecondSaves() {
        FragmentProfile profile = open();
        // The fields are read-only until the first press.
        assertFalse(profile.etAddress.isEnabled());
        profile.btnChange.performClick();
        assertTrue(profile.etAddress.isEnabled());
        assertEquals(context().getString(R.string.save_changes), profile.labelButton.getText().toString());
        profile.etAddress.setText("Jl. Sudirman 1");
        profile.etPhone2.setText("089999999999");
        // Lets the main looper run between the two presses before the save.
        await(() -> true);
        profile.btnChange.performClick();
        await(() -> !profile.etAddress.isEnabled());
        assertEquals(context().getString(R.string.changeProfile), profile.labelButton.getText().toString());
        assertEquals("Jl. Sudirman 1", server.user("budi").get("address").getAsString());
        assertEquals("089999999999", server.user("budi").get("phone_2").getAsString());
        // The field that was not edited keeps its seeded value on the server.
        assertEquals("081111111111", server.user("budi").get("phone_1").getAsString());
    }

    @Test
    public void refusedSaveKeepsEditMode() {
        FragmentProfile profile = open();
        profile.btnChange.performClick();
        // An empty email makes the server refuse the save with the message checked below.
        profile.etEmail.setText("");
        await(() -> true);
        profile.btnChange.performClick();
        assertEquals("Address, phone and email must be filled", awaitDialog(null, android.R.id.message));
        assertTrue(profile.etEmail.isEnabled());
        assertEquals(context().getString(R.string.save_changes), profile.labelButton.getText().toString());
        // The refused save leaves the stored email unchanged.
        assertEquals("budi@example.com", server.user("budi").get("email").getAsString());
    }
}
